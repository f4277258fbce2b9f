/*
 * Dagger factory for MessageResponseMapper, which has no dependencies. create() returns one shared
 * factory held in InstanceHolder, while get() builds a new mapper on each call.
 */
package com.taltenex.datasource.remote.message.mapper;

import dagger.internal.Factory;

public final class MessageResponseMapper_Factory implements Factory<MessageResponseMapper> {
  @Override
  public MessageResponseMapper get() {
    return newInstance();
  }

  public static MessageResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageResponseMapper newInstance() {
    return new MessageResponseMapper();
  }

  private static final class InstanceHolder {
    private static final MessageResponseMapper_Factory INSTANCE = new MessageResponseMapper_Factory();
  }
}
