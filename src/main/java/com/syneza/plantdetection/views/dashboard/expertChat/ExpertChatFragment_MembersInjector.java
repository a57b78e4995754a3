/*
 * Dagger members injector for ExpertChatFragment that fills its app preferences, loading dialog
 * and billing manager fields from three providers. injectMembers drives the three static setters,
 * which can also be called on their own to set a single field.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import app.billing2.BillingManager;

import dagger.MembersInjector;

import dialogs.LoadingDialog;

import app.prefs.AppPrefs;

import javax.inject.Provider;

public final class ExpertChatFragment_MembersInjector implements MembersInjector<ExpertChatFragment> {
  private final Provider<AppPrefs> prefStoreImplProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<BillingManager> billingClientLifecycleProvider;

  public ExpertChatFragment_MembersInjector(Provider<AppPrefs> prefStoreImplProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<BillingManager> billingClientLifecycleProvider) {
    this.prefStoreImplProvider = prefStoreImplProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<ExpertChatFragment> create(
      Provider<AppPrefs> prefStoreImplProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<BillingManager> billingClientLifecycleProvider) {
    return new ExpertChatFragment_MembersInjector(prefStoreImplProvider, loadingDialogProvider, billingClientLifecycleProvider);
  }

  /**
   * Calls each provider's get once per injection and assigns the results in a fixed order:
   * preferences, loading dialog, then billing. Whether repeated injections share instances depends
   * on the providers' scope.
   */
  @Override
  public void injectMembers(ExpertChatFragment instance) {
    injectPrefStoreImpl(instance, prefStoreImplProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectBillingClientLifecycle(instance, billingClientLifecycleProvider.get());
  }

  public static void injectPrefStoreImpl(ExpertChatFragment instance, AppPrefs prefStoreImpl) {
    instance.prefStoreImpl = prefStoreImpl;
  }

  public static void injectLoadingDialog(ExpertChatFragment instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectBillingClientLifecycle(ExpertChatFragment instance,
      BillingManager billingClientLifecycle) {
    // Writes the field directly, so it must be non-private in ExpertChatFragment.
    instance.billingClientLifecycle = billingClientLifecycle;
  }
}
