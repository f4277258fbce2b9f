/*
 * Supplies HttpErrorMapper objects through Dagger with no dependencies. One factory instance is
 * shared, held lazily in a nested holder class.
 */
package com.taltenex.datasource.remote.common.mapper;

import dagger.internal.Factory;

public final class HttpErrorMapper_Factory implements Factory<HttpErrorMapper> {
  @Override
  public HttpErrorMapper get() {
    // Each call builds a fresh mapper rather than reusing an earlier one.
    return newInstance();
  }

  public static HttpErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpErrorMapper newInstance() {
    return new HttpErrorMapper();
  }

  private static final class InstanceHolder {
    private static final HttpErrorMapper_Factory INSTANCE = new HttpErrorMapper_Factory();
  }
}
