/*
 * Supplies GetDeviceLocationUseCase objects through Dagger's Factory interface. The constructor or
 * create keeps a dispatcher provider and a LocalRepository provider. Each get() resolves both and
 * passes them to newInstance. Nothing is cached, so every get() builds a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDeviceLocationUseCase_Factory implements Factory<GetDeviceLocationUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public GetDeviceLocationUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetDeviceLocationUseCase get() {
    // Providers are queried left to right, so the dispatcher comes first; a null provider fails
    // here, not at construction.
    return newInstance(ioDispatcherProvider.get(), localRepositoryProvider.get());
  }

  public static GetDeviceLocationUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetDeviceLocationUseCase_Factory(ioDispatcherProvider, localRepositoryProvider);
  }

  public static GetDeviceLocationUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LocalRepository localRepository) {
    return new GetDeviceLocationUseCase(ioDispatcher, localRepository);
  }
}
