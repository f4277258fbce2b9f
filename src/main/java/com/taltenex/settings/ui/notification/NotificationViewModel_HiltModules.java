/*
 * Registers NotificationViewModel with Hilt. BindsModule places it in a map of ViewModel bindings
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.taltenex.settings.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string in KeyModule.provide() must match exactly, or the two
     * entries no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.settings.ui.notification.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.settings.ui.notification.NotificationViewModel";
    }
  }
}
