/*
 * Creates GetReordersResponse objects from a reorders use case provider and a history card mapper
 * provider. On each get both providers are read, use case first, and their values go to
 * newInstance, which calls the response's constructor.
 */
package com.taltenex.online_ordering.ui.menu.response;

import com.taltenex.online_ordering.domain.usecase.menu.GetReordersUseCase;
import com.taltenex.online_ordering.mapper.OnlineOrderingHistoryCardMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only the two providers, assigned in the constructor and never reassigned, so the factory
 * itself carries no per-response state.
 */
public final class GetReordersResponse_Factory implements Factory<GetReordersResponse> {
  private final Provider<GetReordersUseCase> getReordersUseCaseProvider;

  private final Provider<OnlineOrderingHistoryCardMapper> onlineOrderingHistoryCardMapperProvider;

  public GetReordersResponse_Factory(Provider<GetReordersUseCase> getReordersUseCaseProvider,
      Provider<OnlineOrderingHistoryCardMapper> onlineOrderingHistoryCardMapperProvider) {
    this.getReordersUseCaseProvider = getReordersUseCaseProvider;
    this.onlineOrderingHistoryCardMapperProvider = onlineOrderingHistoryCardMapperProvider;
  }

  @Override
  public GetReordersResponse get() {
    return newInstance(getReordersUseCaseProvider.get(), onlineOrderingHistoryCardMapperProvider.get());
  }

  /**
   * Does the same as the public constructor; newInstance skips the providers for callers that
   * already have both objects.
   */
  public static GetReordersResponse_Factory create(
      Provider<GetReordersUseCase> getReordersUseCaseProvider,
      Provider<OnlineOrderingHistoryCardMapper> onlineOrderingHistoryCardMapperProvider) {
    return new GetReordersResponse_Factory(getReordersUseCaseProvider, onlineOrderingHistoryCardMapperProvider);
  }

  public static GetReordersResponse newInstance(GetReordersUseCase getReordersUseCase,
      OnlineOrderingHistoryCardMapper onlineOrderingHistoryCardMapper) {
    return new GetReordersResponse(getReordersUseCase, onlineOrderingHistoryCardMapper);
  }
}
