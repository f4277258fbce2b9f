/*
 * Builds UpdateOnlineOrderingMenusWorker instances. Each one combines the per-call Context and
 * WorkerParameters with a CoroutineDispatcher and five use cases: venue menus, menu items, menu
 * categories, item modifiers and basket-item validation. The Providers are stored once, either
 * through the constructor or through create. Each get call then pulls one value from every
 * Provider and hands all eight arguments to newInstance, which calls the worker constructor
 * directly. Nothing is held between calls, so whether values are shared between workers is decided
 * by each Provider's binding.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taltenex.tasks.domain.UpdateMenuItemsUseCase;
import com.taltenex.tasks.domain.UpdateMenusCategoriesUseCase;
import com.taltenex.tasks.domain.UpdateVenueMenuItemsModifiersUseCase;
import com.taltenex.tasks.domain.UpdateVenueMenusUseCase;
import com.taltenex.tasks.domain.ValidateBasketItemsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOnlineOrderingMenusWorker_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UpdateVenueMenusUseCase> updateVenueMenusUseCaseProvider;

  private final Provider<UpdateMenuItemsUseCase> updateMenuItemsUseCaseProvider;

  private final Provider<UpdateMenusCategoriesUseCase> updateMenusCategoriesUseCaseProvider;

  private final Provider<UpdateVenueMenuItemsModifiersUseCase> updateVenueMenuItemsModifiersUseCaseProvider;

  private final Provider<ValidateBasketItemsUseCase> validateBasketItemsUseCaseProvider;

  /**
   * Stores the six Providers without resolving them. Resolution is deferred until get, so building
   * this factory never builds a use case.
   */
  public UpdateOnlineOrderingMenusWorker_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateVenueMenusUseCase> updateVenueMenusUseCaseProvider,
      Provider<UpdateMenuItemsUseCase> updateMenuItemsUseCaseProvider,
      Provider<UpdateMenusCategoriesUseCase> updateMenusCategoriesUseCaseProvider,
      Provider<UpdateVenueMenuItemsModifiersUseCase> updateVenueMenuItemsModifiersUseCaseProvider,
      Provider<ValidateBasketItemsUseCase> validateBasketItemsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateVenueMenusUseCaseProvider = updateVenueMenusUseCaseProvider;
    this.updateMenuItemsUseCaseProvider = updateMenuItemsUseCaseProvider;
    this.updateMenusCategoriesUseCaseProvider = updateMenusCategoriesUseCaseProvider;
    this.updateVenueMenuItemsModifiersUseCaseProvider = updateVenueMenuItemsModifiersUseCaseProvider;
    this.validateBasketItemsUseCaseProvider = validateBasketItemsUseCaseProvider;
  }

  /**
   * Each call reads every Provider once, in the same order as the worker constructor's parameters.
   * A failure in any Provider stops the worker from being created. A null Provider only shows up
   * here, as a NullPointerException.
   */
  public UpdateOnlineOrderingMenusWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, ioDispatcherProvider.get(), updateVenueMenusUseCaseProvider.get(), updateMenuItemsUseCaseProvider.get(), updateMenusCategoriesUseCaseProvider.get(), updateVenueMenuItemsModifiersUseCaseProvider.get(), validateBasketItemsUseCaseProvider.get());
  }

  /**
   * A static equivalent of the constructor. It passes the Providers through unchanged and performs
   * no checks.
   */
  public static UpdateOnlineOrderingMenusWorker_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateVenueMenusUseCase> updateVenueMenusUseCaseProvider,
      Provider<UpdateMenuItemsUseCase> updateMenuItemsUseCaseProvider,
      Provider<UpdateMenusCategoriesUseCase> updateMenusCategoriesUseCaseProvider,
      Provider<UpdateVenueMenuItemsModifiersUseCase> updateVenueMenuItemsModifiersUseCaseProvider,
      Provider<ValidateBasketItemsUseCase> validateBasketItemsUseCaseProvider) {
    return new UpdateOnlineOrderingMenusWorker_Factory(ioDispatcherProvider, updateVenueMenusUseCaseProvider, updateMenuItemsUseCaseProvider, updateMenusCategoriesUseCaseProvider, updateVenueMenuItemsModifiersUseCaseProvider, validateBasketItemsUseCaseProvider);
  }

  /**
   * Creates the worker from ready values, skipping the Providers. The arguments must follow the
   * worker constructor's parameter order, so any change to that constructor requires the same
   * change here and in get.
   */
  public static UpdateOnlineOrderingMenusWorker newInstance(Context appContext,
      WorkerParameters workerParams, CoroutineDispatcher ioDispatcher,
      UpdateVenueMenusUseCase updateVenueMenusUseCase,
      UpdateMenuItemsUseCase updateMenuItemsUseCase,
      UpdateMenusCategoriesUseCase updateMenusCategoriesUseCase,
      UpdateVenueMenuItemsModifiersUseCase updateVenueMenuItemsModifiersUseCase,
      ValidateBasketItemsUseCase validateBasketItemsUseCase) {
    return new UpdateOnlineOrderingMenusWorker(appContext, workerParams, ioDispatcher, updateVenueMenusUseCase, updateMenuItemsUseCase, updateMenusCategoriesUseCase, updateVenueMenuItemsModifiersUseCase, validateBasketItemsUseCase);
  }
}
