/*
 * Defines the app's dependency-injection graph as a tree of Dagger components, one per Android
 * lifetime, with the singleton-scoped SingletonC at the root. Each parent gets a child through a
 * small builder module: the module names the child in its subcomponents attribute and binds the
 * child's Builder to the matching Hilt builder interface. Hilt's component managers then fetch
 * that builder through the entry-point interfaces the parent implements. The tree is SingletonC
 * over ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC
 * over FragmentC and ViewC, and FragmentC over ViewWithFragmentC. A child sees all of its
 * ancestors' bindings, and Dagger checks the whole graph at build time.
 */
package com.taltenex.embargo;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.taltenex.cache.di.HiltWrapper_TippingCacheModule;
import com.taltenex.cache.di.TippingModule;
import com.taltenex.collect_point.ui.collect_stamp.CollectStampViewModel_HiltModules;
import com.taltenex.datasource.remote.claim_history.di.HiltWrapper_ClaimHistoryBindsModule;
import com.taltenex.datasource.remote.claim_history.di.HiltWrapper_ClaimHistoryModule;
import com.taltenex.datasource.remote.common.di.HiltWrapper_ResponseMappersModule;
import com.taltenex.datasource.remote.common.di.NetworkModule;
import com.taltenex.datasource.remote.embargo_api.v2.di.EmbargoV2ApiModule;
import com.taltenex.datasource.remote.embargo_api.v4.di.EmbargoV4ApiModule;
import com.taltenex.datasource.remote.local.di.HiltWrapper_LocalBindsModule;
import com.taltenex.datasource.remote.local.di.HiltWrapper_LocalModule;
import com.taltenex.datasource.remote.log.di.HiltWrapper_LogApiModule;
import com.taltenex.datasource.remote.log.di.HiltWrapper_LogBindsModule;
import com.taltenex.datasource.remote.loyalty_scheme.di.HiltWrapper_LoyaltySchemeBindsModule;
import com.taltenex.datasource.remote.loyalty_scheme.di.HiltWrapper_LoyaltySchemeRemoteModule;
import com.taltenex.datasource.remote.message.di.HiltWrapper_MessageBindsModule;
import com.taltenex.datasource.remote.message.di.HiltWrapper_MessageModule;
import com.taltenex.datasource.remote.offer.di.HiltWrapper_OfferBindsModule;
import com.taltenex.datasource.remote.offer.di.HiltWrapper_OfferModule;
import com.taltenex.datasource.remote.online_ordering.di.AssetsRemoteModule;
import com.taltenex.datasource.remote.online_ordering.di.HiltWrapper_OnlineOrderingBindsModule;
import com.taltenex.datasource.remote.online_ordering.di.OnlineOrderingRemoteModule;
import com.taltenex.datasource.remote.point.di.HiltWrapper_PointBindsModule;
import com.taltenex.datasource.remote.point.di.HiltWrapper_PointRemoteModule;
import com.taltenex.datasource.remote.point_history.di.HiltWrapper_PointHistoryBindsModule;
import com.taltenex.datasource.remote.point_history.di.HiltWrapper_PointHistoryRemoteModule;
import com.taltenex.datasource.remote.reward.di.HiltWrapper_RewardBindsModule;
import com.taltenex.datasource.remote.reward.di.HiltWrapper_RewardModule;
import com.taltenex.datasource.remote.user.di.HiltWrapper_UserBindsModule;
import com.taltenex.datasource.remote.user.di.HiltWrapper_UserModule;
import com.taltenex.datasource.remote.venue.di.HiltWrapper_VenueBindsModule;
import com.taltenex.datasource.remote.venue.di.HiltWrapper_VenueModule;
import com.taltenex.embargo.activity.ui.MainActivity_GeneratedInjector;
import com.taltenex.embargo.activity.viewmodels.MainActivityViewModel_HiltModules;
import com.taltenex.embargo.di.modules.AppModule;
import com.taltenex.embargo.di.modules.AppModuleBinds;
import com.taltenex.embargo.di.modules.CacheModule;
import com.taltenex.embargo.di.modules.CoroutinesDispatchersModule;
import com.taltenex.embargo.di.modules.LocationObserverBind;
import com.taltenex.embargo.di.modules.RepositoryModule;
import com.taltenex.embargo.di.modules.RoomModule;
import com.taltenex.embargo.di.modules.ServicesModule;
import com.taltenex.embargo.localehelper.LocaleHelperEntryPoint;
import com.taltenex.embargo.services.FirebaseTokenService_GeneratedInjector;
import com.taltenex.feedback.ui.select_issue.SelectIssueViewModel_HiltModules;
import com.taltenex.feedback.ui.submit_detail.SubmitDetailViewModel_HiltModules;
import com.taltenex.home.ui.home.HomeViewModel_HiltModules;
import com.taltenex.home.ui.loading.LoadingViewModel_HiltModules;
import com.taltenex.my_cards.ui.my_cards.MyCardsViewModel_HiltModules;
import com.taltenex.my_cards.ui.my_cards_search.SearchCardsViewModel_HiltModules;
import com.taltenex.my_cards.ui.my_cards_tutorial.MyCardsTutorialViewModel_HiltModules;
import com.taltenex.online_ordering.ui.basket.BasketViewModel_HiltModules;
import com.taltenex.online_ordering.ui.menu.MenuViewModel_HiltModules;
import com.taltenex.online_ordering.ui.menu_item.MenuItemViewModel_HiltModules;
import com.taltenex.online_ordering.ui.online_ordering_venue_list.OnlineOrderingVenueListViewModel_HiltModules;
import com.taltenex.online_ordering.ui.orders.OrdersViewModel_HiltModules;
import com.taltenex.online_ordering.ui.receipt.ReceiptViewModel_HiltModules;
import com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement.OnlineOrderingVenueAnnouncementViewModel_HiltModules;
import com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial.OnlineOrderingVenueTutorialPopupViewModel_HiltModules;
import com.taltenex.promo_redemption.cache.di.HiltWrapper_PromotionCacheModule;
import com.taltenex.promo_redemption.ui.promo_redemption.PromoRedemptionViewModel_HiltModules;
import com.taltenex.promo_redemption_remote.di.HiltWrapper_PromotionBindsModule;
import com.taltenex.promo_redemption_remote.di.HiltWrapper_PromotionModule;
import com.taltenex.promocode.repository.di.HiltWrapper_RepositoryModule;
import com.taltenex.remote.di.HiltWrapper_TippingBindsModule;
import com.taltenex.remote.di.HiltWrapper_TippingRemoteModule;
import com.taltenex.select_address.ui.address_instruction.AddressInstructionViewModel_HiltModules;
import com.taltenex.select_address.ui.new_address.NewAddressViewModel_HiltModules;
import com.taltenex.select_address.ui.search_address.SearchAddressViewModel_HiltModules;
import com.taltenex.select_address.ui.select_location.SelectLocationViewModel_HiltModules;
import com.taltenex.settings.ui.change_password.ChangePasswordViewModel_HiltModules;
import com.taltenex.settings.ui.feedback.FeedbackViewModel_HiltModules;
import com.taltenex.settings.ui.history.HistoryViewModel_HiltModules;
import com.taltenex.settings.ui.languages.LanguagesViewModel_HiltModules;
import com.taltenex.settings.ui.notification.NotificationViewModel_HiltModules;
import com.taltenex.settings.ui.profile.ProfileViewModel_HiltModules;
import com.taltenex.settings.ui.setting.SettingViewModel_HiltModules;
import com.taltenex.splash.ui.splash.SplashViewModel_HiltModules;
import com.taltenex.stamp_popup.ui.StampsPopupViewModel_HiltModules;
import com.taltenex.tasks.di.module.SendPointsModule;
import com.taltenex.tasks.di.module.TasksModule;
import com.taltenex.tasks.initializer.SendLogWorkerInitializer;
import com.taltenex.tasks.initializer.SendPointsWorkerInitializer;
import com.taltenex.tasks.worker.ClearBasketZeroQuantityItemsWorker_HiltModule;
import com.taltenex.tasks.worker.ReadMessageWorker_HiltModule;
import com.taltenex.tasks.worker.SendLogWorker_HiltModule;
import com.taltenex.tasks.worker.SendPointsWorker_HiltModule;
import com.taltenex.tasks.worker.UpdateOnlineOrderingMenusWorker_HiltModule;
import com.taltenex.tasks.worker.UpdateOnlineOrderingOrdersWorker_HiltModule;
import com.taltenex.tasks.worker.UpdateOnlineOrderingVenuesWorker_HiltModule;
import com.taltenex.tasks.worker.ValidateBasketItemsWorker_HiltModule;
import com.taltenex.timeslot_picker.ui.select_time.SelectTimeViewModel_HiltModules;
import com.taltenex.tipping.ui.tipping.TippingViewModel_HiltModules;
import com.taltenex.ui.entry.new_user.NewUserViewModel_HiltModules;
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest.CreateAccountAsGuestViewModel_HiltModules;
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email.ConfirmEmailViewModel_HiltModules;
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info.GetIAdditionalInfoViewModel_HiltModules;
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info.GetInfoViewModel_HiltModules;
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent.EmailSentViewModel_HiltModules;
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password.ResetPasswordViewModel_HiltModules;
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInViewModel_HiltModules;
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel_HiltModules;
import com.taltenex.venue.ui.collect_reward.CollectRewardViewModel_HiltModules;
import com.taltenex.venue.ui.detail.VenueDetailViewModel_HiltModules;
import com.taltenex.venue.ui.loyalty_scheme.LoyaltySchemeViewModel_HiltModules;
import com.taltenex.venue.ui.offer_detail.OfferDetailViewModel_HiltModules;
import com.taltenex.venue.ui.search.VenueSearchViewModel_HiltModules;
import com.taltenex.venue.ui.search.custom_location.VenueCustomLocationViewModel_HiltModules;
import com.taltenex.venue.ui.search.filter.VenueFiltersViewModel_HiltModules;
import com.taltenex.venue.ui.success_collect_reward.SuccessCollectRewardViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested types and has no state. The placement of each builder module, not the nesting
 * of these classes, decides which component is a child of which.
 */
public final class TalteNex_HiltComponents {
  /**
   * Blocks instantiation, because the class is only a namespace for the components and modules
   * below.
   */
  private TalteNex_HiltComponents() {}

  /**
   * Innermost component, made a child of FragmentC by ViewWithFragmentCBuilderModule. It lists no
   * modules, so everything it injects comes from FragmentC, ActivityC, ActivityRetainedC and
   * SingletonC, plus whatever its builder binds. This is the path that lets a view created inside
   * a fragment reach fragment-level bindings, which ViewC cannot reach.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this Builder to ViewWithFragmentComponentBuilder.
     * ViewComponentManager can therefore obtain it through FragmentC's builder entry point without
     * referring to this class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, because ActivityC installs FragmentCBuilderModule. Installing
   * ViewWithFragmentCBuilderModule here is what makes ViewWithFragmentC a child of this component.
   * Implementing ViewWithFragmentComponentBuilderEntryPoint exposes that child's builder to
   * ViewComponentManager, and the path needs both pieces.
   * DefaultViewModelFactories.FragmentEntryPoint lets fragments obtain Hilt's default view-model
   * factory from this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule, installed in ActivityC, binds this Builder. Fragments obtain it
    // through ActivityC's FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, with no modules of its own. Views attached
   * directly to an activity therefore get activity-level and wider bindings, but nothing that
   * FragmentC holds.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this Builder to ViewComponentBuilder, and ViewComponentManager
     * reaches it through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per Hilt view model, so each view model's dependencies are resolved
   * inside the ViewModelC instance that HiltViewModelFactory builds for it. Every BindsModule
   * listed here has a matching KeyModule in ActivityRetainedC, so adding or removing a view model
   * means editing both lists. Two classes share the name OrdersViewModel_HiltModules. The one in
   * online_ordering.ui.orders is imported. The one in settings.ui.orders is written in full,
   * because Java cannot import two types with the same simple name. They remain separate view
   * models with separate entries.
   */
  @Subcomponent(
      modules = {
          ActivitySharedViewModel_HiltModules.BindsModule.class,
          AddressInstructionViewModel_HiltModules.BindsModule.class,
          BasketViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CollectRewardViewModel_HiltModules.BindsModule.class,
          CollectStampViewModel_HiltModules.BindsModule.class,
          ConfirmEmailViewModel_HiltModules.BindsModule.class,
          CreateAccountAsGuestViewModel_HiltModules.BindsModule.class,
          EmailSentViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GetIAdditionalInfoViewModel_HiltModules.BindsModule.class,
          GetInfoViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguagesViewModel_HiltModules.BindsModule.class,
          LoadingViewModel_HiltModules.BindsModule.class,
          LoyaltySchemeViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MenuItemViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MyCardsTutorialViewModel_HiltModules.BindsModule.class,
          MyCardsViewModel_HiltModules.BindsModule.class,
          NewAddressViewModel_HiltModules.BindsModule.class,
          NewUserViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OfferDetailViewModel_HiltModules.BindsModule.class,
          OnlineOrderingVenueAnnouncementViewModel_HiltModules.BindsModule.class,
          OnlineOrderingVenueListViewModel_HiltModules.BindsModule.class,
          OnlineOrderingVenueTutorialPopupViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          com.taltenex.settings.ui.orders.OrdersViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoRedemptionViewModel_HiltModules.BindsModule.class,
          ReceiptViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SearchAddressViewModel_HiltModules.BindsModule.class,
          SearchCardsViewModel_HiltModules.BindsModule.class,
          SelectIssueViewModel_HiltModules.BindsModule.class,
          SelectLocationViewModel_HiltModules.BindsModule.class,
          SelectTimeViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StampsPopupViewModel_HiltModules.BindsModule.class,
          SubmitDetailViewModel_HiltModules.BindsModule.class,
          SuccessCollectRewardViewModel_HiltModules.BindsModule.class,
          TippingViewModel_HiltModules.BindsModule.class,
          VenueCustomLocationViewModel_HiltModules.BindsModule.class,
          VenueDetailViewModel_HiltModules.BindsModule.class,
          VenueFiltersViewModel_HiltModules.BindsModule.class,
          VenueSearchViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this Builder inside ActivityRetainedC, which makes ViewModelC
    // a child of ActivityRetainedC, not of ActivityC. A view-model dependency that exists only as
    // an activity-level binding is therefore unreachable here, and Dagger rejects it at build
    // time.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC through ActivityCBuilderModule. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children, and the two builder entry points
   * expose their builders to the Hilt managers. The activity and default-view-model-factory
   * modules, together with the matching entry points, give activities their Hilt view-model
   * factory. MainActivity_GeneratedInjector is the only activity injector listed, so MainActivity
   * is the only activity whose members this component injects.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityCBuilderModule, installed in ActivityRetainedC, binds this Builder.
    // ActivityComponentManager fetches it through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ActivityRetainedCBuilderModule. Hilt keeps one instance across an
   * activity's configuration changes, so bindings here outlive ActivityC. It holds each view
   * model's KeyModule, and those keys tell HiltViewModelFactory which view-model classes to build
   * through ViewModelC. ActivityCBuilderModule and ViewModelCBuilderModule create its two
   * children. The lifecycle module, together with ActivityRetainedLifecycleEntryPoint, exposes
   * this component's lifecycle. Dagger ignores module order, so the builder modules' place in the
   * middle of the list has no effect.
   */
  @Subcomponent(
      modules = {
          ActivitySharedViewModel_HiltModules.KeyModule.class,
          AddressInstructionViewModel_HiltModules.KeyModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CollectRewardViewModel_HiltModules.KeyModule.class,
          CollectStampViewModel_HiltModules.KeyModule.class,
          ConfirmEmailViewModel_HiltModules.KeyModule.class,
          CreateAccountAsGuestViewModel_HiltModules.KeyModule.class,
          EmailSentViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GetIAdditionalInfoViewModel_HiltModules.KeyModule.class,
          GetInfoViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguagesViewModel_HiltModules.KeyModule.class,
          LoadingViewModel_HiltModules.KeyModule.class,
          LoyaltySchemeViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MenuItemViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MyCardsTutorialViewModel_HiltModules.KeyModule.class,
          MyCardsViewModel_HiltModules.KeyModule.class,
          NewAddressViewModel_HiltModules.KeyModule.class,
          NewUserViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OfferDetailViewModel_HiltModules.KeyModule.class,
          OnlineOrderingVenueAnnouncementViewModel_HiltModules.KeyModule.class,
          OnlineOrderingVenueListViewModel_HiltModules.KeyModule.class,
          OnlineOrderingVenueTutorialPopupViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          com.taltenex.settings.ui.orders.OrdersViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoRedemptionViewModel_HiltModules.KeyModule.class,
          ReceiptViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SearchAddressViewModel_HiltModules.KeyModule.class,
          SearchCardsViewModel_HiltModules.KeyModule.class,
          SelectIssueViewModel_HiltModules.KeyModule.class,
          SelectLocationViewModel_HiltModules.KeyModule.class,
          SelectTimeViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StampsPopupViewModel_HiltModules.KeyModule.class,
          SubmitDetailViewModel_HiltModules.KeyModule.class,
          SuccessCollectRewardViewModel_HiltModules.KeyModule.class,
          TippingViewModel_HiltModules.KeyModule.class,
          VenueCustomLocationViewModel_HiltModules.KeyModule.class,
          VenueDetailViewModel_HiltModules.KeyModule.class,
          VenueFiltersViewModel_HiltModules.KeyModule.class,
          VenueSearchViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, binds this Builder. The
    // retained-component manager fetches it through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, with no modules of its own. Injected
   * services therefore see only singleton-level bindings. FirebaseTokenService_GeneratedInjector
   * is the only service injector listed, so that service is the only one this component injects.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseTokenService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this Builder, and ServiceComponentManager obtains it through
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component: every other component here descends from it, and its Singleton scope keeps one
   * instance of each singleton-scoped binding for the life of the component. All remote data
   * sources, repositories, caches, Room, the network layer and the worker modules are installed at
   * this level, so every descendant can use them. Two modules are named
   * HiltWrapper_RepositoryModule and two are named HiltWrapper_ResponseMappersModule, each pair
   * from different packages. The imported ones come from promocode.repository.di and
   * datasource.remote.common.di, and the others are written in full. The workers and
   * HiltWrapper_WorkerFactoryModule also sit here, so workers can depend only on singleton-level
   * bindings. The implemented entry points let locale and worker-initializer code fetch bindings
   * from outside the graph.
   */
  @Component(
      modules = {
          AppModule.class,
          AppModuleBinds.class,
          ApplicationContextModule.class,
          AssetsRemoteModule.class,
          CacheModule.class,
          ClearBasketZeroQuantityItemsWorker_HiltModule.class,
          CoroutinesDispatchersModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          EmbargoV2ApiModule.class,
          EmbargoV4ApiModule.class,
          HiltWrapper_ClaimHistoryBindsModule.class,
          HiltWrapper_ClaimHistoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_LocalBindsModule.class,
          HiltWrapper_LocalModule.class,
          HiltWrapper_LogApiModule.class,
          HiltWrapper_LogBindsModule.class,
          HiltWrapper_LoyaltySchemeBindsModule.class,
          HiltWrapper_LoyaltySchemeRemoteModule.class,
          HiltWrapper_MessageBindsModule.class,
          HiltWrapper_MessageModule.class,
          HiltWrapper_OfferBindsModule.class,
          HiltWrapper_OfferModule.class,
          HiltWrapper_OnlineOrderingBindsModule.class,
          HiltWrapper_PointBindsModule.class,
          HiltWrapper_PointHistoryBindsModule.class,
          HiltWrapper_PointHistoryRemoteModule.class,
          HiltWrapper_PointRemoteModule.class,
          HiltWrapper_PromotionBindsModule.class,
          HiltWrapper_PromotionCacheModule.class,
          HiltWrapper_PromotionModule.class,
          HiltWrapper_RepositoryModule.class,
          com.taltenex.repository.di.HiltWrapper_RepositoryModule.class,
          HiltWrapper_ResponseMappersModule.class,
          com.taltenex.promo_redemption_remote.di.HiltWrapper_ResponseMappersModule.class,
          HiltWrapper_RewardBindsModule.class,
          HiltWrapper_RewardModule.class,
          HiltWrapper_TippingBindsModule.class,
          HiltWrapper_TippingCacheModule.class,
          HiltWrapper_TippingRemoteModule.class,
          HiltWrapper_UserBindsModule.class,
          HiltWrapper_UserModule.class,
          HiltWrapper_VenueBindsModule.class,
          HiltWrapper_VenueModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocationObserverBind.class,
          NetworkModule.class,
          OnlineOrderingRemoteModule.class,
          ReadMessageWorker_HiltModule.class,
          RepositoryModule.class,
          RoomModule.class,
          SendLogWorker_HiltModule.class,
          SendPointsModule.class,
          SendPointsWorker_HiltModule.class,
          ServicesModule.class,
          TasksModule.class,
          TippingModule.class,
          UpdateOnlineOrderingMenusWorker_HiltModule.class,
          UpdateOnlineOrderingOrdersWorker_HiltModule.class,
          UpdateOnlineOrderingVenuesWorker_HiltModule.class,
          ValidateBasketItemsWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TalteNex_GeneratedInjector,
      LocaleHelperEntryPoint, SendLogWorkerInitializer.SendLogHiltEntryPoint,
      SendPointsWorkerInitializer.SendPointsHiltEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only in FragmentC. The subcomponents attribute makes ViewWithFragmentC a child of
   * whichever component installs this module, so moving the module moves that parent.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * A body-less alias. When Hilt asks for the generic ViewWithFragmentComponentBuilder, Dagger
     * supplies the Builder declared by ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of ActivityC. Fragments therefore
   * inherit activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder. FragmentComponentManager relies on this
     * mapping, since it only knows the generic builder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a sibling of FragmentC under ActivityC rather than a
   * child of FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, so ViewComponentManager can build view
     * components for views that are not inside a fragment.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC. This placement is why view models are scoped below the
   * retained component and outlive individual activity instances.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder. HiltViewModelFactory uses that builder
     * to create a fresh ViewModelC for each view model it builds.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child. Each activity component can
   * therefore use bindings that survive configuration changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, so ActivityComponentManager can create
     * an activity's component from the retained parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which ties the retained components to the application-wide root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, and SingletonC exposes
     * it through its retained-builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root with no intermediate
   * scope.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder, so ServiceComponentManager can create a
     * component for each injected service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
