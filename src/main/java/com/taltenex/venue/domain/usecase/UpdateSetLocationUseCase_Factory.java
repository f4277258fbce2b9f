/*
 * Creates UpdateSetLocationUseCase objects for Dagger from a provider for an I/O coroutine
 * dispatcher and a provider for a local repository. create() and the public constructor only store
 * the providers. get() resolves them and forwards to newInstance(), which can also be called
 * directly with ready values.
 */
package com.taltenex.venue.domain.usecase;

import com.taltenex.domain.repositories.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateSetLocationUseCase_Factory implements Factory<UpdateSetLocationUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public UpdateSetLocationUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public UpdateSetLocationUseCase get() {
    // Providers are read in argument order, dispatcher first, and each call returns a new use
    // case.
    return newInstance(ioDispatcherProvider.get(), localRepositoryProvider.get());
  }

  public static UpdateSetLocationUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new UpdateSetLocationUseCase_Factory(ioDispatcherProvider, localRepositoryProvider);
  }

  public static UpdateSetLocationUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LocalRepository localRepository) {
    return new UpdateSetLocationUseCase(ioDispatcher, localRepository);
  }
}
