/*
 * Builds CreateAccountAsGuestViewModel instances for the Dagger graph from six providers kept
 * since construction. get() pulls four dependencies and passes them to the constructor through
 * newInstance. It then hands an event bus and an embargo error mapper to
 * BaseViewModel_MembersInjector for the new object, so those two reach it only after the
 * constructor returns. create is a static route to this class's constructor, and newInstance
 * builds the view model from ready values without any providers.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest;

import com.taltenex.api.GmailSignInContract;
import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.LogoutUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.usecase.ClearUserInformationUseCase;
import com.taltenex.usecase.LoginWithServiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountAsGuestViewModel_Factory implements Factory<CreateAccountAsGuestViewModel> {
  /**
   * Providers are kept rather than their values, so each get() asks them again; whether that
   * yields a fresh or a shared object depends on the binding's scope.
   */
  private final Provider<GmailSignInContract> gmailSignInContractProvider;

  private final Provider<LoginWithServiceUseCase> loginWithServiceUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ClearUserInformationUseCase> clearUserInformationUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public CreateAccountAsGuestViewModel_Factory(
      Provider<GmailSignInContract> gmailSignInContractProvider,
      Provider<LoginWithServiceUseCase> loginWithServiceUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ClearUserInformationUseCase> clearUserInformationUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.gmailSignInContractProvider = gmailSignInContractProvider;
    this.loginWithServiceUseCaseProvider = loginWithServiceUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.clearUserInformationUseCaseProvider = clearUserInformationUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public CreateAccountAsGuestViewModel get() {
    // Arguments are fetched left to right in the order the view model's constructor declares them,
    // and a new view model is built on every call.
    CreateAccountAsGuestViewModel instance = newInstance(gmailSignInContractProvider.get(), loginWithServiceUseCaseProvider.get(), logoutUseCaseProvider.get(), clearUserInformationUseCaseProvider.get());
    // Base-class members are supplied after construction, in the same order as
    // CreateAccountAsGuestViewModel_MembersInjector.injectMembers uses.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static CreateAccountAsGuestViewModel_Factory create(
      Provider<GmailSignInContract> gmailSignInContractProvider,
      Provider<LoginWithServiceUseCase> loginWithServiceUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ClearUserInformationUseCase> clearUserInformationUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new CreateAccountAsGuestViewModel_Factory(gmailSignInContractProvider, loginWithServiceUseCaseProvider, logoutUseCaseProvider, clearUserInformationUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Takes plain values, so it does no provider lookups and skips the event bus and error mapper
   * steps that get() adds.
   */
  public static CreateAccountAsGuestViewModel newInstance(GmailSignInContract gmailSignInContract,
      LoginWithServiceUseCase loginWithServiceUseCase, LogoutUseCase logoutUseCase,
      ClearUserInformationUseCase clearUserInformationUseCase) {
    return new CreateAccountAsGuestViewModel(gmailSignInContract, loginWithServiceUseCase, logoutUseCase, clearUserInformationUseCase);
  }
}
