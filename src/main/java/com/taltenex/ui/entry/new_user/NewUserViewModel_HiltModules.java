/*
 * Registers NewUserViewModel for Hilt's ViewModel lookup: BindsModule enters it into the
 * String-keyed ViewModel map, and KeyModule contributes the matching class-name string to the key
 * set.
 */
package com.taltenex.ui.entry.new_user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewUserViewModel_HiltModules {
  private NewUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.ui.entry.new_user.NewUserViewModel")
    public abstract ViewModel binds(NewUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the @StringKey on binds() exactly, or the key and the map entry fall out of
      // step.
      return "com.taltenex.ui.entry.new_user.NewUserViewModel";
    }
  }
}
