/*
 * Supplies GetMenuUseCase instances to Dagger from fifteen providers. These are a coroutine
 * dispatcher, several repositories (online ordering, preferences, local, venue, loyalty scheme,
 * offer, reward), four other use cases, a cut-off calendar generator and two preorder helpers. The
 * static create method wraps the providers in a factory. Each get call resolves every provider
 * once, in field order, and passes the results to newInstance, which invokes the GetMenuUseCase
 * constructor, so every call returns a freshly built use case. Some of the dependencies are
 * themselves use cases with factories of their own, so a single get can start a chain of further
 * constructions.
 */
package com.taltenex.online_ordering.domain.usecase.menu;

import com.taltenex.domain.repositories.LocalRepository;
import com.taltenex.domain.repositories.LoyaltySchemeRepository;
import com.taltenex.domain.repositories.OfferRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.RewardRepository;
import com.taltenex.domain.repositories.VenueRepository;
import com.taltenex.domain.use_cases.GetPreferredOrderTimeSlotUseCase;
import com.taltenex.domain.utils.CutOffCalendarGenerator;
import com.taltenex.online_ordering.domain.usecase.GetDeliveryMethodPreferenceUseCase;
import com.taltenex.online_ordering.domain.usecase.GetVenuePriceFormulaUseCase;
import com.taltenex.online_ordering.domain.util.MenuItemPreorderChecker;
import com.taltenex.online_ordering.domain.util.MenuLevelPreorderGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetMenuUseCase_Factory implements Factory<GetMenuUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  /**
   * The four use case providers may themselves be factories that build a new use case per get. If
   * so, each GetMenuUseCase gets its own copies of them.
   */
  private final Provider<GetVenuePriceFormulaUseCase> getVenuePriceFormulaUseCaseProvider;

  private final Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider;

  private final Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider;

  /**
   * If this is backed by GetAvailableOrderTypesUseCase_Factory, each get here also pulls that
   * factory's four providers.
   */
  private final Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Provider for the CutOffCalendarGenerator. Like the others, it is read only when get runs, not
   * when the factory is made.
   */
  private final Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * Together with the next field, these supply the two preorder helpers. They sit at the end of
   * every parameter list, and their positions must stay aligned with the constructor.
   */
  private final Provider<MenuItemPreorderChecker> menuItemPreorderCheckerProvider;

  private final Provider<MenuLevelPreorderGenerator> menuLevelPreorderGeneratorProvider;

  /**
   * Stores all fifteen providers without checks or lookups. A null provider shows up only as a
   * NullPointerException inside get.
   */
  public GetMenuUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<GetVenuePriceFormulaUseCase> getVenuePriceFormulaUseCaseProvider,
      Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider,
      Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider,
      Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<MenuItemPreorderChecker> menuItemPreorderCheckerProvider,
      Provider<MenuLevelPreorderGenerator> menuLevelPreorderGeneratorProvider) {
    // Each assignment pairs a parameter with the field of the same type. All fifteen types are
    // distinct, so a crossed assignment would not compile.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.getVenuePriceFormulaUseCaseProvider = getVenuePriceFormulaUseCaseProvider;
    this.getPreferredOrderTimeSlotUseCaseProvider = getPreferredOrderTimeSlotUseCaseProvider;
    this.getDeliveryMethodPreferenceUseCaseProvider = getDeliveryMethodPreferenceUseCaseProvider;
    this.getAvailableOrderTypesUseCaseProvider = getAvailableOrderTypesUseCaseProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.cutOffCalendarGeneratorProvider = cutOffCalendarGeneratorProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.menuItemPreorderCheckerProvider = menuItemPreorderCheckerProvider;
    this.menuLevelPreorderGeneratorProvider = menuLevelPreorderGeneratorProvider;
  }

  @Override
  public GetMenuUseCase get() {
    // Fifteen provider lookups run on every call, left to right in field order, starting with the
    // dispatcher and ending with the MenuLevelPreorderGenerator. If any provider throws, the later
    // ones are not asked and no GetMenuUseCase is created. Expensive or unscoped dependencies
    // therefore cost work on each get.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), getVenuePriceFormulaUseCaseProvider.get(), getPreferredOrderTimeSlotUseCaseProvider.get(), getDeliveryMethodPreferenceUseCaseProvider.get(), getAvailableOrderTypesUseCaseProvider.get(), localRepositoryProvider.get(), cutOffCalendarGeneratorProvider.get(), venueRepositoryProvider.get(), loyaltySchemeRepositoryProvider.get(), offerRepositoryProvider.get(), rewardRepositoryProvider.get(), menuItemPreorderCheckerProvider.get(), menuLevelPreorderGeneratorProvider.get());
  }

  /**
   * Same fifteen providers in the same order as the constructor. It forwards them without
   * inspecting them.
   */
  public static GetMenuUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<GetVenuePriceFormulaUseCase> getVenuePriceFormulaUseCaseProvider,
      Provider<GetPreferredOrderTimeSlotUseCase> getPreferredOrderTimeSlotUseCaseProvider,
      Provider<GetDeliveryMethodPreferenceUseCase> getDeliveryMethodPreferenceUseCaseProvider,
      Provider<GetAvailableOrderTypesUseCase> getAvailableOrderTypesUseCaseProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CutOffCalendarGenerator> cutOffCalendarGeneratorProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<MenuItemPreorderChecker> menuItemPreorderCheckerProvider,
      Provider<MenuLevelPreorderGenerator> menuLevelPreorderGeneratorProvider) {
    return new GetMenuUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, onlineOrderingPreferencesRepositoryProvider, getVenuePriceFormulaUseCaseProvider, getPreferredOrderTimeSlotUseCaseProvider, getDeliveryMethodPreferenceUseCaseProvider, getAvailableOrderTypesUseCaseProvider, localRepositoryProvider, cutOffCalendarGeneratorProvider, venueRepositoryProvider, loyaltySchemeRepositoryProvider, offerRepositoryProvider, rewardRepositoryProvider, menuItemPreorderCheckerProvider, menuLevelPreorderGeneratorProvider);
  }

  /**
   * Lets callers that already hold all fifteen objects build the use case without any providers.
   */
  public static GetMenuUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      GetVenuePriceFormulaUseCase getVenuePriceFormulaUseCase,
      GetPreferredOrderTimeSlotUseCase getPreferredOrderTimeSlotUseCase,
      GetDeliveryMethodPreferenceUseCase getDeliveryMethodPreferenceUseCase,
      GetAvailableOrderTypesUseCase getAvailableOrderTypesUseCase, LocalRepository localRepository,
      CutOffCalendarGenerator cutOffCalendarGenerator, VenueRepository venueRepository,
      LoyaltySchemeRepository loyaltySchemeRepository, OfferRepository offerRepository,
      RewardRepository rewardRepository, MenuItemPreorderChecker menuItemPreorderChecker,
      MenuLevelPreorderGenerator menuLevelPreorderGenerator) {
    // Arguments go to the constructor in the order they arrive. Adding or reordering a dependency
    // needs matching changes to the fields, constructor, create, get and this call.
    return new GetMenuUseCase(ioDispatcher, onlineOrderingRepository, onlineOrderingPreferencesRepository, getVenuePriceFormulaUseCase, getPreferredOrderTimeSlotUseCase, getDeliveryMethodPreferenceUseCase, getAvailableOrderTypesUseCase, localRepository, cutOffCalendarGenerator, venueRepository, loyaltySchemeRepository, offerRepository, rewardRepository, menuItemPreorderChecker, menuLevelPreorderGenerator);
  }
}
