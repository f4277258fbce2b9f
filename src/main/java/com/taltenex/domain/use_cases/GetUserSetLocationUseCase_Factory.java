/*
 * Supplies GetUserSetLocationUseCase objects through Dagger's Factory interface. A dispatcher
 * provider and a LocalRepository provider are stored once. Each get() resolves both and passes
 * them to newInstance, which calls the use case constructor. Nothing is cached, so each get()
 * builds a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUserSetLocationUseCase_Factory implements Factory<GetUserSetLocationUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public GetUserSetLocationUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetUserSetLocationUseCase get() {
    // Both providers are queried on every call, the dispatcher first; a null provider fails here
    // rather than in the constructor.
    return newInstance(ioDispatcherProvider.get(), localRepositoryProvider.get());
  }

  public static GetUserSetLocationUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetUserSetLocationUseCase_Factory(ioDispatcherProvider, localRepositoryProvider);
  }

  public static GetUserSetLocationUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LocalRepository localRepository) {
    return new GetUserSetLocationUseCase(ioDispatcher, localRepository);
  }
}
