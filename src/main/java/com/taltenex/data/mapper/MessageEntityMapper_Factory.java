/*
 * Provides MessageEntityMapper objects with no dependencies: newInstance() is the single
 * construction point and get() forwards to it.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class MessageEntityMapper_Factory implements Factory<MessageEntityMapper> {
  @Override
  public MessageEntityMapper get() {
    return newInstance();
  }

  public static MessageEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageEntityMapper newInstance() {
    return new MessageEntityMapper();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final MessageEntityMapper_Factory INSTANCE = new MessageEntityMapper_Factory();
  }
}
