/*
 * Builds GetMenusToMenuStateMapper objects for dependency injection from three mapper providers:
 * the availability mapper, the category-with-items mapper and the offer card mapper. The
 * constructor or create stores the providers. Each call to get asks every provider for a value and
 * passes the three results, in that order, to newInstance, which calls the mapper's constructor.
 * Nothing is cached, so every get returns a new mapper; whether its three dependencies are shared
 * depends on what each provider returns.
 */
package com.taltenex.online_ordering.ui.menu.mapper;

import com.taltenex.online_ordering.mapper.AvailabilityToMenuAvailabilityMapper;
import com.taltenex.online_ordering.mapper.OnlineOrderingCategoryWithItemsMapper;
import com.taltenex.online_ordering.mapper.OnlineOrderingOfferCardMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the three providers, set once in the constructor and never changed, so one factory
 * can serve any number of get calls.
 */
public final class GetMenusToMenuStateMapper_Factory implements Factory<GetMenusToMenuStateMapper> {
  private final Provider<AvailabilityToMenuAvailabilityMapper> availabilityToMenuAvailabilityMapperProvider;

  private final Provider<OnlineOrderingCategoryWithItemsMapper> onlineOrderingCategoryWithItemsMapperProvider;

  private final Provider<OnlineOrderingOfferCardMapper> onlineOrderingOfferCardMapperProvider;

  public GetMenusToMenuStateMapper_Factory(
      Provider<AvailabilityToMenuAvailabilityMapper> availabilityToMenuAvailabilityMapperProvider,
      Provider<OnlineOrderingCategoryWithItemsMapper> onlineOrderingCategoryWithItemsMapperProvider,
      Provider<OnlineOrderingOfferCardMapper> onlineOrderingOfferCardMapperProvider) {
    this.availabilityToMenuAvailabilityMapperProvider = availabilityToMenuAvailabilityMapperProvider;
    this.onlineOrderingCategoryWithItemsMapperProvider = onlineOrderingCategoryWithItemsMapperProvider;
    this.onlineOrderingOfferCardMapperProvider = onlineOrderingOfferCardMapperProvider;
  }

  /**
   * The providers are read on every call rather than once in the constructor, so a provider that
   * returns a fresh value gives each mapper its own dependency.
   */
  @Override
  public GetMenusToMenuStateMapper get() {
    return newInstance(availabilityToMenuAvailabilityMapperProvider.get(), onlineOrderingCategoryWithItemsMapperProvider.get(), onlineOrderingOfferCardMapperProvider.get());
  }

  /**
   * Static entry point that wraps the providers; newInstance is the counterpart for callers that
   * already hold the three mappers.
   */
  public static GetMenusToMenuStateMapper_Factory create(
      Provider<AvailabilityToMenuAvailabilityMapper> availabilityToMenuAvailabilityMapperProvider,
      Provider<OnlineOrderingCategoryWithItemsMapper> onlineOrderingCategoryWithItemsMapperProvider,
      Provider<OnlineOrderingOfferCardMapper> onlineOrderingOfferCardMapperProvider) {
    return new GetMenusToMenuStateMapper_Factory(availabilityToMenuAvailabilityMapperProvider, onlineOrderingCategoryWithItemsMapperProvider, onlineOrderingOfferCardMapperProvider);
  }

  public static GetMenusToMenuStateMapper newInstance(
      AvailabilityToMenuAvailabilityMapper availabilityToMenuAvailabilityMapper,
      OnlineOrderingCategoryWithItemsMapper onlineOrderingCategoryWithItemsMapper,
      OnlineOrderingOfferCardMapper onlineOrderingOfferCardMapper) {
    return new GetMenusToMenuStateMapper(availabilityToMenuAvailabilityMapper, onlineOrderingCategoryWithItemsMapper, onlineOrderingOfferCardMapper);
  }
}
