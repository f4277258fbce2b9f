/*
 * Creates UpdateSelectedRewardResponse objects around the update-selected-reward use case. get
 * reads the one provider and passes its value to newInstance, which calls the constructor.
 */
package com.taltenex.online_ordering.ui.menu.response;

import com.taltenex.online_ordering.domain.usecase.UpdateSelectedRewardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectedRewardResponse_Factory implements Factory<UpdateSelectedRewardResponse> {
  private final Provider<UpdateSelectedRewardUseCase> updateSelectedRewardUseCaseProvider;

  public UpdateSelectedRewardResponse_Factory(
      Provider<UpdateSelectedRewardUseCase> updateSelectedRewardUseCaseProvider) {
    this.updateSelectedRewardUseCaseProvider = updateSelectedRewardUseCaseProvider;
  }

  /**
   * Each call yields a new response, while the use case inside is whatever the provider gives,
   * possibly the same object every time.
   */
  @Override
  public UpdateSelectedRewardResponse get() {
    return newInstance(updateSelectedRewardUseCaseProvider.get());
  }

  public static UpdateSelectedRewardResponse_Factory create(
      Provider<UpdateSelectedRewardUseCase> updateSelectedRewardUseCaseProvider) {
    return new UpdateSelectedRewardResponse_Factory(updateSelectedRewardUseCaseProvider);
  }

  public static UpdateSelectedRewardResponse newInstance(
      UpdateSelectedRewardUseCase updateSelectedRewardUseCase) {
    return new UpdateSelectedRewardResponse(updateSelectedRewardUseCase);
  }
}
