/*
 * Builds SendFeedbackBodyMapper for Dagger. The mapper needs no dependencies.
 */
package com.taltenex.datasource.remote.user.mapper;

import dagger.internal.Factory;

public final class SendFeedbackBodyMapper_Factory implements Factory<SendFeedbackBodyMapper> {
  @Override
  public SendFeedbackBodyMapper get() {
    return newInstance();
  }

  public static SendFeedbackBodyMapper_Factory create() {
    // One shared factory is created lazily, when InstanceHolder is first loaded. get() still
    // returns a new mapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static SendFeedbackBodyMapper newInstance() {
    return new SendFeedbackBodyMapper();
  }

  private static final class InstanceHolder {
    private static final SendFeedbackBodyMapper_Factory INSTANCE = new SendFeedbackBodyMapper_Factory();
  }
}
