/*
 * Supplies HistoryViewModel objects to Dagger. get builds the view model through newInstance with
 * a GetHistoryUseCase and a HistoryModelMapper. It then fills in the base event bus and embargo
 * error mapper with BaseViewModel_MembersInjector before returning it. The four providers are
 * stored unchanged at construction and read only when get runs, so each request produces a new
 * view model.
 */
package com.taltenex.settings.ui.history;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.settings.domain.usecase.GetHistoryUseCase;
import com.taltenex.settings.mapper.HistoryModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetHistoryUseCase> getHistoryUseCaseProvider;

  private final Provider<HistoryModelMapper> historyModelMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public HistoryViewModel_Factory(Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<HistoryModelMapper> historyModelMapperProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
    this.historyModelMapperProvider = historyModelMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Constructor arguments come first, because the member writes after it need an instance to
    // target.
    HistoryViewModel instance = newInstance(getHistoryUseCaseProvider.get(), historyModelMapperProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Used when a component is wired. It only wraps the four providers, in the same order as the
   * constructor.
   */
  public static HistoryViewModel_Factory create(
      Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<HistoryModelMapper> historyModelMapperProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new HistoryViewModel_Factory(getHistoryUseCaseProvider, historyModelMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Plain constructor call for callers that already hold both dependencies; no member injection
   * happens here.
   */
  public static HistoryViewModel newInstance(GetHistoryUseCase getHistoryUseCase,
      HistoryModelMapper historyModelMapper) {
    return new HistoryViewModel(getHistoryUseCase, historyModelMapper);
  }
}
