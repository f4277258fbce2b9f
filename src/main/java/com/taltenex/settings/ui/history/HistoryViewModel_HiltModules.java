/*
 * Registers HistoryViewModel for Hilt lookup through two Dagger modules sharing one key.
 * BindsModule files the instance into a String-keyed ViewModel map, and KeyModule adds that key to
 * a String set.
 */
package com.taltenex.settings.ui.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.settings.ui.history.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string has to equal the StringKey value above character for character, or the
     * set entry and the map entry will not pair.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.settings.ui.history.HistoryViewModel";
    }
  }
}
