package com.syneza.plantdetection.views.dashboard.expertChat;

import dagger.internal.Factory;

/**
 * Dagger factory for the view model key flag; the same instance is returned on every create call
 * through a holder class.
 */
public final class ExpertChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide.
    return provide();
  }

  public static ExpertChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExpertChatViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first initialised, which the first create call triggers.
     */
    private static final ExpertChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertChatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
