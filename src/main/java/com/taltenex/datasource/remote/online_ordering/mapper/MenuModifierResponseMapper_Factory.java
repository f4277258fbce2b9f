/*
 * Builds MenuModifierResponseMapper objects, each given a MenuModifierItemResponseMapper resolved
 * from a provider stored when the factory is constructed.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuModifierResponseMapper_Factory implements Factory<MenuModifierResponseMapper> {
  private final Provider<MenuModifierItemResponseMapper> menuModifierItemResponseMapperProvider;

  public MenuModifierResponseMapper_Factory(
      Provider<MenuModifierItemResponseMapper> menuModifierItemResponseMapperProvider) {
    this.menuModifierItemResponseMapperProvider = menuModifierItemResponseMapperProvider;
  }

  @Override
  public MenuModifierResponseMapper get() {
    // Resolving the provider here, not in the constructor, defers creating the item mapper until a
    // modifier mapper is actually requested.
    return newInstance(menuModifierItemResponseMapperProvider.get());
  }

  public static MenuModifierResponseMapper_Factory create(
      Provider<MenuModifierItemResponseMapper> menuModifierItemResponseMapperProvider) {
    // Unlike the argument-free factories, create allocates a new factory each time because each
    // one keeps its own provider.
    return new MenuModifierResponseMapper_Factory(menuModifierItemResponseMapperProvider);
  }

  public static MenuModifierResponseMapper newInstance(
      MenuModifierItemResponseMapper menuModifierItemResponseMapper) {
    return new MenuModifierResponseMapper(menuModifierItemResponseMapper);
  }
}
