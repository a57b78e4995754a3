/*
 * Hilt modules for ExpertChatViewModel: one binds it as a ViewModel, one supplies a true key flag;
 * private constructors keep all three classes from being instantiated.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import androidx.lifecycle.ViewModel;

public final class ExpertChatViewModel_HiltModules {
  private ExpertChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExpertChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
