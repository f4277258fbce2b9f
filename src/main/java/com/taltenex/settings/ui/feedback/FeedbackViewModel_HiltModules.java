/*
 * Adds FeedbackViewModel to Hilt's view-model registry. BindsModule maps its fully qualified class
 * name to the instance in a String-keyed ViewModel map, and KeyModule contributes the same name to
 * a String set.
 */
package com.taltenex.settings.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic of its own. Dagger obtains the view model from its factory
     * and only records it under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.settings.ui.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.settings.ui.feedback.FeedbackViewModel";
    }
  }
}
