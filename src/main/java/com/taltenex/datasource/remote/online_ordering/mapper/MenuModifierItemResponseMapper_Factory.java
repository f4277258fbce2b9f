/*
 * Creates MenuModifierItemResponseMapper objects, which need no arguments, returning a new one on
 * every get or newInstance call.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class MenuModifierItemResponseMapper_Factory implements Factory<MenuModifierItemResponseMapper> {
  @Override
  public MenuModifierItemResponseMapper get() {
    return newInstance();
  }

  public static MenuModifierItemResponseMapper_Factory create() {
    // A stateless factory, so all callers of create share one instance.
    return InstanceHolder.INSTANCE;
  }

  public static MenuModifierItemResponseMapper newInstance() {
    return new MenuModifierItemResponseMapper();
  }

  private static final class InstanceHolder {
    private static final MenuModifierItemResponseMapper_Factory INSTANCE = new MenuModifierItemResponseMapper_Factory();
  }
}
