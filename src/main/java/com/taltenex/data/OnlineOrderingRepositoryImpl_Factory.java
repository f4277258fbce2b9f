/*
 * Builds OnlineOrderingRepositoryImpl instances for Dagger from eighteen injected dependencies: a
 * cache, a remote source, a WorkManager and fifteen mappers. The constructor only stores Provider
 * handles, so nothing is resolved until get() runs. get() then pulls one value from each provider
 * in a fixed order and hands them to newInstance, which calls the repository constructor. create
 * is the static entry point that wraps providers in a factory, and newInstance is the shared
 * construction path for callers that already hold resolved dependencies. The argument order in
 * create, the constructor, get and newInstance has to match the repository constructor's parameter
 * order.
 */
package com.taltenex.data;

import androidx.work.WorkManager;

import com.taltenex.data.mapper.online_ordering.OnlineOrderingAssetMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingBasketItemMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingBasketsWithModifiersMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingCategoryWithItemsMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingFeedbackMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingMenuItemModifierMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingMenuItemsMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingMenuWithItemsMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingModifierItemMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingPreparePaymentMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingPreparePaymentParamMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingReorderMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingSpecialOfferMapper;
import com.taltenex.data.mapper.online_ordering.OnlineOrderingVenuesMapper;
import com.taltenex.data.mapper.online_ordering.UserOrdersMapper;
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingCache;
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingRepositoryImpl_Factory implements Factory<OnlineOrderingRepositoryImpl> {
  /**
   * Providers are kept instead of resolved values, so whatever stands behind each one is only
   * built when get() is called, not when the factory is created.
   */
  private final Provider<OnlineOrderingCache> onlineOrderingCacheProvider;

  /**
   * Paired with the cache provider above; both data sources are resolved on every get() call and
   * passed to each new repository.
   */
  private final Provider<OnlineOrderingRemote> onlineOrderingRemoteProvider;

  private final Provider<OnlineOrderingAssetMapper> onlineOrderingAssetMapperProvider;

  private final Provider<OnlineOrderingVenuesMapper> onlineOrderingVenuesMapperProvider;

  private final Provider<UserOrdersMapper> userOrdersMapperProvider;

  private final Provider<OnlineOrderingBasketItemMapper> onlineOrderingBasketItemMapperProvider;

  private final Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider;

  private final Provider<OnlineOrderingBasketsWithModifiersMapper> onlineOrderingBasketsWithModifiersMapperProvider;

  private final Provider<OnlineOrderingMenuWithItemsMapper> onlineOrderingMenuWithItemsMapperProvider;

  /**
   * The only dependency here from the androidx.work library rather than the app's own data
   * packages; it is passed through to the repository unchanged, like the others.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<OnlineOrderingMenuItemModifierMapper> onlineOrderingMenuItemModifierMapperProvider;

  private final Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider;

  private final Provider<OnlineOrderingCategoryWithItemsMapper> onlineOrderingCategoryWithItemsMapperProvider;

  /**
   * The prepare-payment param mapper and the prepare-payment mapper are distinct types, so
   * although their names are close the compiler keeps them from being swapped.
   */
  private final Provider<OnlineOrderingPreparePaymentParamMapper> preparePaymentParamMapperProvider;

  private final Provider<OnlineOrderingPreparePaymentMapper> preparePaymentMapperProvider;

  private final Provider<OnlineOrderingSpecialOfferMapper> specialOfferMapperProvider;

  private final Provider<OnlineOrderingFeedbackMapper> onlineOrderingFeedbackMapperProvider;

  private final Provider<OnlineOrderingReorderMapper> onlineOrderingReorderMapperProvider;

  /**
   * Stores each provider without calling it or checking it for null; a null provider only shows up
   * as a NullPointerException when get() dereferences it.
   */
  public OnlineOrderingRepositoryImpl_Factory(Provider<OnlineOrderingCache> onlineOrderingCacheProvider,
      Provider<OnlineOrderingRemote> onlineOrderingRemoteProvider,
      Provider<OnlineOrderingAssetMapper> onlineOrderingAssetMapperProvider,
      Provider<OnlineOrderingVenuesMapper> onlineOrderingVenuesMapperProvider,
      Provider<UserOrdersMapper> userOrdersMapperProvider,
      Provider<OnlineOrderingBasketItemMapper> onlineOrderingBasketItemMapperProvider,
      Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider,
      Provider<OnlineOrderingBasketsWithModifiersMapper> onlineOrderingBasketsWithModifiersMapperProvider,
      Provider<OnlineOrderingMenuWithItemsMapper> onlineOrderingMenuWithItemsMapperProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<OnlineOrderingMenuItemModifierMapper> onlineOrderingMenuItemModifierMapperProvider,
      Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider,
      Provider<OnlineOrderingCategoryWithItemsMapper> onlineOrderingCategoryWithItemsMapperProvider,
      Provider<OnlineOrderingPreparePaymentParamMapper> preparePaymentParamMapperProvider,
      Provider<OnlineOrderingPreparePaymentMapper> preparePaymentMapperProvider,
      Provider<OnlineOrderingSpecialOfferMapper> specialOfferMapperProvider,
      Provider<OnlineOrderingFeedbackMapper> onlineOrderingFeedbackMapperProvider,
      Provider<OnlineOrderingReorderMapper> onlineOrderingReorderMapperProvider) {
    // Every field is final, so a factory stays bound to one set of providers for its whole life;
    // using different dependencies means building a new factory through create or this
    // constructor.
    this.onlineOrderingCacheProvider = onlineOrderingCacheProvider;
    this.onlineOrderingRemoteProvider = onlineOrderingRemoteProvider;
    this.onlineOrderingAssetMapperProvider = onlineOrderingAssetMapperProvider;
    this.onlineOrderingVenuesMapperProvider = onlineOrderingVenuesMapperProvider;
    this.userOrdersMapperProvider = userOrdersMapperProvider;
    this.onlineOrderingBasketItemMapperProvider = onlineOrderingBasketItemMapperProvider;
    this.onlineOrderingMenuItemsMapperProvider = onlineOrderingMenuItemsMapperProvider;
    this.onlineOrderingBasketsWithModifiersMapperProvider = onlineOrderingBasketsWithModifiersMapperProvider;
    this.onlineOrderingMenuWithItemsMapperProvider = onlineOrderingMenuWithItemsMapperProvider;
    this.workManagerProvider = workManagerProvider;
    this.onlineOrderingMenuItemModifierMapperProvider = onlineOrderingMenuItemModifierMapperProvider;
    this.onlineOrderingModifierItemMapperProvider = onlineOrderingModifierItemMapperProvider;
    this.onlineOrderingCategoryWithItemsMapperProvider = onlineOrderingCategoryWithItemsMapperProvider;
    this.preparePaymentParamMapperProvider = preparePaymentParamMapperProvider;
    this.preparePaymentMapperProvider = preparePaymentMapperProvider;
    this.specialOfferMapperProvider = specialOfferMapperProvider;
    this.onlineOrderingFeedbackMapperProvider = onlineOrderingFeedbackMapperProvider;
    this.onlineOrderingReorderMapperProvider = onlineOrderingReorderMapperProvider;
  }

  /**
   * Each call returns a new repository because newInstance always uses new; whether the
   * dependencies themselves are shared between calls depends on how each provider is scoped.
   */
  @Override
  public OnlineOrderingRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order
    // from the cache to the reorder mapper; if one throws, the later providers are not called and
    // no repository is built.
    return newInstance(onlineOrderingCacheProvider.get(), onlineOrderingRemoteProvider.get(), onlineOrderingAssetMapperProvider.get(), onlineOrderingVenuesMapperProvider.get(), userOrdersMapperProvider.get(), onlineOrderingBasketItemMapperProvider.get(), onlineOrderingMenuItemsMapperProvider.get(), onlineOrderingBasketsWithModifiersMapperProvider.get(), onlineOrderingMenuWithItemsMapperProvider.get(), workManagerProvider.get(), onlineOrderingMenuItemModifierMapperProvider.get(), onlineOrderingModifierItemMapperProvider.get(), onlineOrderingCategoryWithItemsMapperProvider.get(), preparePaymentParamMapperProvider.get(), preparePaymentMapperProvider.get(), specialOfferMapperProvider.get(), onlineOrderingFeedbackMapperProvider.get(), onlineOrderingReorderMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps the same eighteen-parameter order, so wiring
   * code can get a factory without calling the constructor directly.
   */
  public static OnlineOrderingRepositoryImpl_Factory create(
      Provider<OnlineOrderingCache> onlineOrderingCacheProvider,
      Provider<OnlineOrderingRemote> onlineOrderingRemoteProvider,
      Provider<OnlineOrderingAssetMapper> onlineOrderingAssetMapperProvider,
      Provider<OnlineOrderingVenuesMapper> onlineOrderingVenuesMapperProvider,
      Provider<UserOrdersMapper> userOrdersMapperProvider,
      Provider<OnlineOrderingBasketItemMapper> onlineOrderingBasketItemMapperProvider,
      Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider,
      Provider<OnlineOrderingBasketsWithModifiersMapper> onlineOrderingBasketsWithModifiersMapperProvider,
      Provider<OnlineOrderingMenuWithItemsMapper> onlineOrderingMenuWithItemsMapperProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<OnlineOrderingMenuItemModifierMapper> onlineOrderingMenuItemModifierMapperProvider,
      Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider,
      Provider<OnlineOrderingCategoryWithItemsMapper> onlineOrderingCategoryWithItemsMapperProvider,
      Provider<OnlineOrderingPreparePaymentParamMapper> preparePaymentParamMapperProvider,
      Provider<OnlineOrderingPreparePaymentMapper> preparePaymentMapperProvider,
      Provider<OnlineOrderingSpecialOfferMapper> specialOfferMapperProvider,
      Provider<OnlineOrderingFeedbackMapper> onlineOrderingFeedbackMapperProvider,
      Provider<OnlineOrderingReorderMapper> onlineOrderingReorderMapperProvider) {
    // Positional pass-through; because every parameter type is different, a misplaced argument
    // here fails to compile instead of quietly wiring the wrong mapper.
    return new OnlineOrderingRepositoryImpl_Factory(onlineOrderingCacheProvider, onlineOrderingRemoteProvider, onlineOrderingAssetMapperProvider, onlineOrderingVenuesMapperProvider, userOrdersMapperProvider, onlineOrderingBasketItemMapperProvider, onlineOrderingMenuItemsMapperProvider, onlineOrderingBasketsWithModifiersMapperProvider, onlineOrderingMenuWithItemsMapperProvider, workManagerProvider, onlineOrderingMenuItemModifierMapperProvider, onlineOrderingModifierItemMapperProvider, onlineOrderingCategoryWithItemsMapperProvider, preparePaymentParamMapperProvider, preparePaymentMapperProvider, specialOfferMapperProvider, onlineOrderingFeedbackMapperProvider, onlineOrderingReorderMapperProvider);
  }

  /**
   * Shared construction path: get() delegates here after resolving its providers, and code that
   * already holds all eighteen resolved objects can call it directly and skip the providers.
   */
  public static OnlineOrderingRepositoryImpl newInstance(OnlineOrderingCache onlineOrderingCache,
      OnlineOrderingRemote onlineOrderingRemote, OnlineOrderingAssetMapper onlineOrderingAssetMapper,
      OnlineOrderingVenuesMapper onlineOrderingVenuesMapper, UserOrdersMapper userOrdersMapper,
      OnlineOrderingBasketItemMapper onlineOrderingBasketItemMapper,
      OnlineOrderingMenuItemsMapper onlineOrderingMenuItemsMapper,
      OnlineOrderingBasketsWithModifiersMapper onlineOrderingBasketsWithModifiersMapper,
      OnlineOrderingMenuWithItemsMapper onlineOrderingMenuWithItemsMapper, WorkManager workManager,
      OnlineOrderingMenuItemModifierMapper onlineOrderingMenuItemModifierMapper,
      OnlineOrderingModifierItemMapper onlineOrderingModifierItemMapper,
      OnlineOrderingCategoryWithItemsMapper onlineOrderingCategoryWithItemsMapper,
      OnlineOrderingPreparePaymentParamMapper preparePaymentParamMapper,
      OnlineOrderingPreparePaymentMapper preparePaymentMapper,
      OnlineOrderingSpecialOfferMapper specialOfferMapper,
      OnlineOrderingFeedbackMapper onlineOrderingFeedbackMapper,
      OnlineOrderingReorderMapper onlineOrderingReorderMapper) {
    // Arguments reach the repository constructor in the order declared here. Adding or reordering
    // a repository dependency therefore means changing the fields, the constructor, create, get
    // and this call together.
    return new OnlineOrderingRepositoryImpl(onlineOrderingCache, onlineOrderingRemote, onlineOrderingAssetMapper, onlineOrderingVenuesMapper, userOrdersMapper, onlineOrderingBasketItemMapper, onlineOrderingMenuItemsMapper, onlineOrderingBasketsWithModifiersMapper, onlineOrderingMenuWithItemsMapper, workManager, onlineOrderingMenuItemModifierMapper, onlineOrderingModifierItemMapper, onlineOrderingCategoryWithItemsMapper, preparePaymentParamMapper, preparePaymentMapper, specialOfferMapper, onlineOrderingFeedbackMapper, onlineOrderingReorderMapper);
  }
}
