/*
 * Creates VenueSummaryMapper objects without dependencies; get() and newInstance() construct a new
 * mapper each time, and create() returns the one factory stored in InstanceHolder.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class VenueSummaryMapper_Factory implements Factory<VenueSummaryMapper> {
  @Override
  public VenueSummaryMapper get() {
    return newInstance();
  }

  public static VenueSummaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VenueSummaryMapper newInstance() {
    return new VenueSummaryMapper();
  }

  private static final class InstanceHolder {
    private static final VenueSummaryMapper_Factory INSTANCE = new VenueSummaryMapper_Factory();
  }
}
