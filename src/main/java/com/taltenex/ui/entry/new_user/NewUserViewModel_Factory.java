/*
 * Builds NewUserViewModel instances for Dagger from five stored providers: three feed the
 * constructor through newInstance(), and two feed the base-class members afterwards. Each get()
 * asks every provider again and returns a new ViewModel; create() is the static way to build the
 * factory.
 */
package com.taltenex.ui.entry.new_user;

import com.taltenex.api.GmailSignInContract;
import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.usecase.LoginWithServiceUseCase;
import com.taltenex.usecase.TryAsGuestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserViewModel_Factory implements Factory<NewUserViewModel> {
  private final Provider<GmailSignInContract> gmailSignInContractProvider;

  private final Provider<LoginWithServiceUseCase> loginWithServiceUseCaseProvider;

  private final Provider<TryAsGuestUseCase> tryAsGuestUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public NewUserViewModel_Factory(Provider<GmailSignInContract> gmailSignInContractProvider,
      Provider<LoginWithServiceUseCase> loginWithServiceUseCaseProvider,
      Provider<TryAsGuestUseCase> tryAsGuestUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.gmailSignInContractProvider = gmailSignInContractProvider;
    this.loginWithServiceUseCaseProvider = loginWithServiceUseCaseProvider;
    this.tryAsGuestUseCaseProvider = tryAsGuestUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public NewUserViewModel get() {
    // Arguments follow NewUserViewModel's constructor order (sign-in contract, service login use
    // case, guest use case); a provider that throws stops the build before any instance exists.
    NewUserViewModel instance = newInstance(gmailSignInContractProvider.get(), loginWithServiceUseCaseProvider.get(), tryAsGuestUseCaseProvider.get());
    // Runs only after the constructor returns, so the constructor runs before the event bus and
    // error mapper are supplied; the bus is injected before the mapper.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static NewUserViewModel_Factory create(
      Provider<GmailSignInContract> gmailSignInContractProvider,
      Provider<LoginWithServiceUseCase> loginWithServiceUseCaseProvider,
      Provider<TryAsGuestUseCase> tryAsGuestUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new NewUserViewModel_Factory(gmailSignInContractProvider, loginWithServiceUseCaseProvider, tryAsGuestUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Performs only the constructor call, so the two base members stay unset unless the caller
   * injects them, for instance through NewUserViewModel_MembersInjector.
   */
  public static NewUserViewModel newInstance(GmailSignInContract gmailSignInContract,
      LoginWithServiceUseCase loginWithServiceUseCase, TryAsGuestUseCase tryAsGuestUseCase) {
    return new NewUserViewModel(gmailSignInContract, loginWithServiceUseCase, tryAsGuestUseCase);
  }
}
