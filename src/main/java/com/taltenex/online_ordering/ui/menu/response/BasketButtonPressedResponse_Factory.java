/*
 * Creates BasketButtonPressedResponse objects from two use case providers, one for the selected
 * address and one for the minimum value check. On every call, get pulls a value from each provider
 * and passes them, address first, to newInstance, which calls the response's constructor. Each get
 * therefore builds a new response.
 */
package com.taltenex.online_ordering.ui.menu.response;

import com.taltenex.online_ordering.domain.usecase.GetSelectedAddressUseCase;
import com.taltenex.online_ordering.domain.usecase.MinimumValueMetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketButtonPressedResponse_Factory implements Factory<BasketButtonPressedResponse> {
  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<MinimumValueMetUseCase> minimumValueMetUseCaseProvider;

  public BasketButtonPressedResponse_Factory(
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<MinimumValueMetUseCase> minimumValueMetUseCaseProvider) {
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.minimumValueMetUseCaseProvider = minimumValueMetUseCaseProvider;
  }

  /**
   * Argument order matters: newInstance and the constructor take the address use case before the
   * minimum value use case, matching the field order here.
   */
  @Override
  public BasketButtonPressedResponse get() {
    return newInstance(getSelectedAddressUseCaseProvider.get(), minimumValueMetUseCaseProvider.get());
  }

  public static BasketButtonPressedResponse_Factory create(
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<MinimumValueMetUseCase> minimumValueMetUseCaseProvider) {
    return new BasketButtonPressedResponse_Factory(getSelectedAddressUseCaseProvider, minimumValueMetUseCaseProvider);
  }

  public static BasketButtonPressedResponse newInstance(
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      MinimumValueMetUseCase minimumValueMetUseCase) {
    return new BasketButtonPressedResponse(getSelectedAddressUseCase, minimumValueMetUseCase);
  }
}
