/*
 * Hilt-style base activity whose int variant decides which concrete activity it serves: 0 is
 * MainActivity, 1 is GetStartedActivity, 2 is OnboardingActivity and any other value is
 * SplashActivity, as the casts in inject show. The constructor registers a context-available
 * callback. The component manager is created lazily under a lock and shared by generatedComponent
 * and initViewModelExtras. onCreate sets up view-model creation extras after the superclass,
 * onDestroy clears them, and inject fills the subclass's fields from the singleton component once.
 * Most switch arms are identical, so the variant only changes behaviour in registerContextListener
 * and inject.
 */
package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.compat.ContextAvailableCallback;

import di.components.ActivityComponentManager;
import di.components.CreationExtrasHolder;
import androidx.appcompat.app.AppCompatActivity;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;

import dialogs.LoadingDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import app.getstarted.GetStartedEntryPoint;

import app.onboarding.OnboardingEntryPoint;

import app.prefs.AppPrefs;

import app.splash.SplashEntryPoint;

import app.hilt.viewmodel.ViewModelFactories;
import app.billing2.BillingManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syneza.plantdetection.MainActivity;
import com.syneza.plantdetection.views.getStarted.GetStartedActivity;
import com.syneza.plantdetection.views.onboarding.OnboardingActivity;
import com.syneza.plantdetection.views.splash.SplashActivity;

// Shared base for several activities; the variant selects which activity's setup and injection run.
// BaseLocaleActivity applies the stored language.
public abstract class BaseHiltActivity extends app.main.BaseLocaleActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked locking in getComponentManager lets other threads see a
     * fully built manager. It stays null until first use.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the subclass fields are filled at most once per instance, however often
     * inject is called.
     */
    public boolean injected = false;
    /**
     * Kept so onDestroy can clear its delegate. It stays null when the Application is not a
     * GeneratedComponentManager.
     */
    public CreationExtrasHolder viewModelExtras;
    /**
     * Fixed at construction, and every switch in the class branches on it. Values other than 0, 1
     * and 2 all take the default branches.
     */
    public final int variant;

    /**
     * All four paths end in registerContextListener. Variant 1 only skips resetting injected,
     * which the field initializer has already set to false, so every variant ends in the same
     * state.
     */
    public BaseHiltActivity(int variant) {
        this.variant = variant;
        if (variant != 1) {
            if (variant != 2) {
                if (variant != 3) {
                    this.injected = false;
                    registerContextListener();
                    return;
                }
                this.injected = false;
                registerContextListener();
                return;
            }
            this.injected = false;
            registerContextListener();
            return;
        }
        registerContextListener();
    }

    /**
     * Registers one ContextAvailableCallback with a code chosen by variant: 0 gives 1, 1 gives 2,
     * 2 gives 4 and any other gives 5. For example, variant 7 gets code 5. Because it runs from
     * the constructor, the callback is in place before the activity's context becomes available.
     */
    public final void registerContextListener() {
        switch (this.variant) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 5));
                return;
        }
    }

    /**
     * Every variant builds the same ActivityComponentManager for this activity. It is called only
     * from inside the lock in getComponentManager, so each instance builds just one manager.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Does nothing unless the Application is a GeneratedComponentManager, which leaves
     * viewModelExtras null. Otherwise it stores the manager's holder and gives it the activity's
     * default creation extras only if it has no delegate yet, so an existing delegate is kept. It
     * must run after super.onCreate, which is the order onCreate uses.
     */
    public final void initViewModelExtras() {
        switch (this.variant) {
            case 0:
                if (getApplication() instanceof GeneratedComponentManager) {
                    CreationExtrasHolder creationExtrasHolder = getComponentManager().getCreationExtrasHolder();
                    viewModelExtras = creationExtrasHolder;
                    if (creationExtrasHolder.delegate == null) {
                        creationExtrasHolder.delegate = getDefaultViewModelCreationExtras();
                    }
                }
                return;
            case 1:
                if (getApplication() instanceof GeneratedComponentManager) {
                    CreationExtrasHolder creationExtrasHolder2 = getComponentManager().getCreationExtrasHolder();
                    viewModelExtras = creationExtrasHolder2;
                    if (creationExtrasHolder2.delegate == null) {
                        creationExtrasHolder2.delegate = getDefaultViewModelCreationExtras();
                    }
                }
                return;
            case 2:
                if (getApplication() instanceof GeneratedComponentManager) {
                    CreationExtrasHolder creationExtrasHolder3 = getComponentManager().getCreationExtrasHolder();
                    viewModelExtras = creationExtrasHolder3;
                    if (creationExtrasHolder3.delegate == null) {
                        creationExtrasHolder3.delegate = getDefaultViewModelCreationExtras();
                    }
                }
                return;
            default:
                if (getApplication() instanceof GeneratedComponentManager) {
                    CreationExtrasHolder creationExtrasHolder4 = getComponentManager().getCreationExtrasHolder();
                    viewModelExtras = creationExtrasHolder4;
                    if (creationExtrasHolder4.delegate == null) {
                        creationExtrasHolder4.delegate = getDefaultViewModelCreationExtras();
                    }
                }
                return;
        }
    }

    /**
     * Identical for every variant: it forwards to the lazily created manager, so the first call
     * here may be the one that creates it.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Double-checked locking. The outer null check skips the lock once a manager exists, and the
     * inner check stops two threads that both saw null from each building one. All four arms are
     * the same.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Wraps the superclass's default factory with ViewModelFactories for every variant, so view
     * models requested from this activity go through the Hilt-style factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Sets injected before doing any work, so a later call does nothing even if this one threw.
     * Each arm casts generatedComponent to the variant's entry point and then to
     * ActivityComponentImpl to reach singletonComponent's providers. If this is not the matching
     * activity subclass, for example variant 0 on a SplashActivity, the cast throws
     * ClassCastException.
     */
    public final void inject() {
        switch (this.variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    // MainActivity gets its prefs store and billing manager from the singleton
                    // providers.
                    MainActivityEntryPoint mainActivityEntryPoint = (MainActivityEntryPoint) generatedComponent();
                    MainActivity mainActivity = (MainActivity) this;
                    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) mainActivityEntryPoint;
                    AppComponent appComponent = activityComponentImpl.singletonComponent;
                    mainActivity.prefStoreImpl = (AppPrefs) appComponent.appPrefsProvider.get();
                    mainActivity.billingClientLifecycle = (BillingManager) appComponent.billingManagerProvider.get();
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) appComponent.messagingProvider.get();
                    return;
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    // GetStartedActivity gets prefs and FirebaseAnalytics. Splash below receives
                    // the same pair.
                    GetStartedEntryPoint getStartedEntryPoint = (GetStartedEntryPoint) generatedComponent();
                    GetStartedActivity getStartedActivity = (GetStartedActivity) this;
                    ActivityComponentImpl activityComponentImpl2 = (ActivityComponentImpl) getStartedEntryPoint;
                    AppComponent appComponent2 = activityComponentImpl2.singletonComponent;
                    getStartedActivity.prefStoreImpl = (AppPrefs) appComponent2.appPrefsProvider.get();
                    getStartedActivity.firebaseAnalytics = (FirebaseAnalytics) appComponent2.analyticsProvider.get();
                    return;
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    // Onboarding reads loadingDialogProvider from the activity component itself
                    // rather than the singleton component; its prefs and billing come from the
                    // singleton.
                    OnboardingEntryPoint onboardingEntryPoint = (OnboardingEntryPoint) generatedComponent();
                    OnboardingActivity onboardingActivity = (OnboardingActivity) this;
                    ActivityComponentImpl activityComponentImpl3 = (ActivityComponentImpl) onboardingEntryPoint;
                    AppComponent appComponent3 = activityComponentImpl3.singletonComponent;
                    onboardingActivity.prefStoreImpl = (AppPrefs) appComponent3.appPrefsProvider.get();
                    LoadingDialog loadingDialog = (LoadingDialog) activityComponentImpl3.loadingDialogProvider.get();
                    onboardingActivity.billingClientLifecycle = (BillingManager) appComponent3.billingManagerProvider.get();
                    return;
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    SplashEntryPoint splashEntryPoint = (SplashEntryPoint) generatedComponent();
                    SplashActivity splashActivity = (SplashActivity) this;
                    ActivityComponentImpl activityComponentImpl4 = (ActivityComponentImpl) splashEntryPoint;
                    AppComponent appComponent4 = activityComponentImpl4.singletonComponent;
                    splashActivity.prefStoreImpl = (AppPrefs) appComponent4.appPrefsProvider.get();
                    splashActivity.firebaseAnalytics = (FirebaseAnalytics) appComponent4.analyticsProvider.get();
                    return;
                }
                return;
        }
    }

    /**
     * super.onCreate runs first, so the superclass setup, including the context-available
     * callback, finishes before initViewModelExtras asks for the default creation extras.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                initViewModelExtras();
                return;
            case 1:
                super.onCreate(bundle);
                initViewModelExtras();
                return;
            case 2:
                super.onCreate(bundle);
                initViewModelExtras();
                return;
            default:
                super.onCreate(bundle);
                initViewModelExtras();
                return;
        }
    }

    /**
     * Calls super.onDestroy first, then sets the stored holder's delegate to null so the holder no
     * longer refers to this activity's extras. The null check covers the case where
     * initViewModelExtras never filled the field.
     */
    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                CreationExtrasHolder creationExtrasHolder = viewModelExtras;
                if (creationExtrasHolder != null) {
                    creationExtrasHolder.delegate = null;
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                CreationExtrasHolder creationExtrasHolder2 = viewModelExtras;
                if (creationExtrasHolder2 != null) {
                    creationExtrasHolder2.delegate = null;
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                CreationExtrasHolder creationExtrasHolder3 = viewModelExtras;
                if (creationExtrasHolder3 != null) {
                    creationExtrasHolder3.delegate = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                CreationExtrasHolder creationExtrasHolder4 = viewModelExtras;
                if (creationExtrasHolder4 != null) {
                    creationExtrasHolder4.delegate = null;
                    return;
                }
                return;
        }
    }
}
