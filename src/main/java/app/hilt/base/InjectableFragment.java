/*
 * Gives several dialog fragments one shared Hilt injection base. The int variant, fixed at
 * construction, chooses which subclass and component types inject() casts to and which fields it
 * fills. On attach, the fragment wraps the host context in a ComponentContext and then calls
 * inject(). inject() gets its component from a ComponentManager that componentManager() creates
 * lazily, once per instance, under double-checked locking. getContext, both onAttach overloads,
 * the layout inflater and the default ViewModel factory run the same steps for every variant; only
 * inject differs. The required order is super.onAttach, then initializeComponentContext, then
 * inject, and their null and injected checks turn repeat calls into no-ops.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.prefs.AppPrefs;
import app.purchase.InAppPurchaseComponent;
import app.purchase.InAppSubscriptionComponent;
import dagger.hilt.internal.Preconditions;
import app.billing2.BillingManager;
import com.syneza.plantdetection.views.dialog.FullImageDialog;
import com.syneza.plantdetection.views.dialog.FullImageInsectDialog;
import com.syneza.plantdetection.views.dialog.FullImageMushroomDialog;
import com.syneza.plantdetection.views.dialog.PhotoTipDialog;
import com.syneza.plantdetection.views.dialog.PremiumDialog;
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity;
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity;
import di.components.ComponentContext;
import di.components.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ExpertChatFragmentInjector;
import app.di.AppComponent;
import dialogs.LoadingDialog;
import app.hilt.viewmodel.ViewModelFactories;

/**
 * Shared Hilt base for several fragments; {@code variant} selects the subclass being injected.
 */
@SuppressWarnings("unused")
public abstract class InjectableFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * Picks the branch in every switch below: 0 ConfirmDialog, 1 FullImageDialog, 2
     * FullImageInsectDialog, 3 FullImageMushroomDialog, 4 ActivityOwner, 5 PhotoTipDialog, 6
     * PremiumDialog, 7 InAppPurchaseActivity, and any other value, negatives included, falls to
     * the InAppSubscriptionActivity branch. Only inject() behaves differently per value. A value
     * that does not match the runtime subclass makes inject() throw ClassCastException on its
     * first call.
     */
    public final int variant;

    /**
     * The variant is final and assigned only here, so a fragment stays in one branch for its whole
     * life, including any calls made before it is attached.
     */
    public InjectableFragment(int variant) {
        this.variant = variant;
    }

    /**
     * Created on first use by componentManager() and reused after that. It is volatile so that the
     * unlocked null check in the double-checked locking sees a fully published instance built on
     * another thread.
     */
    public volatile ComponentManager componentManagerInstance;
    /**
     * Monitor held only around the second, locked null check that guards creating
     * componentManagerInstance; nothing else synchronizes on it.
     */
    public final Object componentLock = new Object();
    /**
     * Wrapper around the host context that getContext() hands out. initializeComponentContext()
     * builds it once, so it stays null until the first attach or the first getContext() call made
     * while a host context exists.
     */
    public ComponentContext componentContext;
    /**
     * Set from Hilt's FragmentGetContextFix flag at the moment componentContext is built. When
     * true, getContext() keeps returning componentContext even after super.getContext() has become
     * null, as happens once the fragment is no longer attached.
     */
    public boolean hasCustomContext;
    /**
     * Makes inject() run once per instance. It is set to true before any component lookup, so a
     * later call skips the body even if the first call threw partway through.
     */
    public boolean injected = false;

    /**
     * Lazy getter used by variant 4. Its steps match the inline code for variants 0 to 3 and the
     * other helpers below, so every variant ends up reading and writing the same
     * componentManagerInstance field.
     */
    private final ComponentManager activityOwnerComponentManager() {
        // Fast path that skips locking once the manager exists; a stale null seen here only leads
        // into the locked block, where the field is checked again.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Second check inside the lock. If two threads both saw null, only the first one
                // to take the lock creates the manager, and the second finds it set and reuses it.
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Same double-checked steps as activityOwnerComponentManager(), reached by variant 5.
     */
    private final ComponentManager photoTipComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Same double-checked steps, reached by variant 6 (PremiumDialog).
     */
    private final ComponentManager premiumComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Same double-checked steps, reached by variant 7.
     */
    private final ComponentManager inAppPurchaseComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Same double-checked steps, reached by the default branch, which covers every variant outside
     * 0 to 7.
     */
    private final ComponentManager inAppSubscriptionComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Returns the one manager kept for this fragment. Example: for variant 6, the first call goes
     * to premiumComponentManager(), which finds the field null, takes the lock, calls
     * createComponentManager() (case 6 builds new ComponentManager(this)) and stores the result.
     * Every later call, along any variant path, returns that same object without locking.
     */
    @NonNull
    public final ComponentManager componentManager() {
        ComponentManager lazyManager = null;

        // Cases 0 to 3 inline the same double-checked locking that cases 4 and later delegate to
        // helpers, so the returned manager does not depend on the path taken.
        switch (variant) {
            case 0:
                if (componentManagerInstance == null) {
                    synchronized (componentLock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = createComponentManager();
                        }
                    }
                }
                lazyManager = componentManagerInstance;
                break;
            case 1:
                if (componentManagerInstance == null) {
                    synchronized (componentLock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = createComponentManager();
                        }
                    }
                }
                lazyManager = componentManagerInstance;
                break;
            case 2:
                if (componentManagerInstance == null) {
                    synchronized (componentLock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = createComponentManager();
                        }
                    }
                }
                lazyManager = componentManagerInstance;
                break;
            case 3:
                if (componentManagerInstance == null) {
                    synchronized (componentLock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = createComponentManager();
                        }
                    }
                }
                lazyManager = componentManagerInstance;
                break;
            case 4:
                lazyManager = activityOwnerComponentManager();
                break;
            case 5:
                lazyManager = photoTipComponentManager();
                break;
            case 6:
                lazyManager = premiumComponentManager();
                break;
            case 7:
                lazyManager = inAppPurchaseComponentManager();
                break;
            default:
                lazyManager = inAppSubscriptionComponentManager();
                break;
        }
        return lazyManager;
    }

    /**
     * Creates the {@link ComponentManager}.
     */
    @NonNull
    public final ComponentManager createComponentManager() {

        ComponentManager lazyManager = null;

        // Every branch builds the same ComponentManager around this fragment, so the variant does
        // not change what gets created. The result is not stored here, so callers should go
        // through componentManager(); calling this method directly yields a new, separate manager
        // each time.
        switch (variant) {
            case 0:
                lazyManager = new ComponentManager(this);
                break;
            case 1:
                lazyManager = new ComponentManager(this);
                break;
            case 2:
                lazyManager = new ComponentManager(this);
                break;
            case 3:
                lazyManager = new ComponentManager(this);
                break;
            case 4:
                lazyManager = new ComponentManager(this);
                break;
            case 5:
                lazyManager = new ComponentManager(this);
                break;
            case 6:
                lazyManager = new ComponentManager(this);
                break;
            case 7:
                lazyManager = new ComponentManager(this);
                break;
            default:
                lazyManager = new ComponentManager(this);
                break;
        }
        return lazyManager;
    }

    /**
     * Returns the generated component held by the {@link ComponentManager}.
     */
    @Override
    public final Object generatedComponent() {
        // Goes through componentManager() so every call reads its component from the same stored
        // manager instead of building a new one.
        return componentManager().generatedComponent();
    }

    /**
     * Hands out the wrapped componentContext instead of the raw host context, so code using
     * getContext() sees the wrapper built around this fragment. The result is null only when there
     * is no host context and hasCustomContext is false; for example, before the first attach both
     * are unset, so this returns null.
     */
    @Override
    public final Context getContext() {
        Context context = null;
        switch (variant) {
            case 0:
                // When hasCustomContext is true, this test fails even without a host context. The
                // else branch then returns the wrapper that was built together with that flag, and
                // initializeComponentContext() does nothing because the field is already set.
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    // Builds the wrapper lazily when getContext() is called after a host context
                    // exists but before onAttach has built it.
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
            case 1:
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
            case 2:
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
            case 3:
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
            case 4:
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
            case 5:
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
            case 6:
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
            case 7:
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
            default:
                if (super.getContext() == null && !hasCustomContext) {
                    context = null;
                } else {
                    initializeComponentContext();
                    context = componentContext;
                }
                break;
        }
        return context;
    }

    /**
     * Every variant passes this fragment and the superclass's default factory to
     * ViewModelFactories.getFragmentFactory. ViewModels obtained through the default provider
     * therefore come from the factory it returns, not from the plain superclass one.
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = null;
        switch (variant) {
            case 0:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
            case 1:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
            case 2:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
            case 3:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
            case 4:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
            case 5:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
            case 6:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
            case 7:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
            default:
                factory = ViewModelFactories.getFragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
                break;
        }
        return factory;
    }

    /**
     * Builds componentContext once from the host context and then records the
     * FragmentGetContextFix flag for that same context. It needs super.getContext() to be set,
     * which is why onAttach calls it only after super.onAttach. Later calls are no-ops because of
     * the null check, so the first host context wrapped is the one kept.
     */
    public final void initializeComponentContext() {
        switch (variant) {
            case 0:
                if (componentContext == null) {
                    // Wraps super.getContext() rather than getContext(), because this class's
                    // getContext() calls back into this method and would otherwise recurse.
                    componentContext = new ComponentContext(super.getContext(), this);
                    // Assigned right after the wrapper inside the same null check, so the two
                    // fields are always set together; getContext() reads this flag once the host
                    // context is gone.
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 1:
                if (componentContext == null) {
                    componentContext = new ComponentContext(super.getContext(), this);
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 2:
                if (componentContext == null) {
                    componentContext = new ComponentContext(super.getContext(), this);
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 3:
                if (componentContext == null) {
                    componentContext = new ComponentContext(super.getContext(), this);
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 4:
                if (componentContext == null) {
                    componentContext = new ComponentContext(super.getContext(), this);
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 5:
                if (componentContext == null) {
                    componentContext = new ComponentContext(super.getContext(), this);
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 6:
                if (componentContext == null) {
                    componentContext = new ComponentContext(super.getContext(), this);
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 7:
                if (componentContext == null) {
                    componentContext = new ComponentContext(super.getContext(), this);
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            default:
                if (componentContext == null) {
                    componentContext = new ComponentContext(super.getContext(), this);
                    hasCustomContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
        }
    }

    /**
     * Fills subclass fields from the generated component, once per instance. Each branch casts the
     * component and this fragment to the variant's types, which throws ClassCastException on a
     * mismatch. Variants 6, 7 and the default branch also fetch objects from providers and assign
     * them to fields of the subclass.
     */
    public final void inject() {
        switch (variant) {
            case 0:
                if (!injected) {
                    // Set before the lookup in every branch, so a second onAttach, or any other
                    // repeat call, skips the whole block.
                    injected = true;
                    DialogComponent applet = ((DialogComponent) generatedComponent());
                    ConfirmDialog target = (ConfirmDialog) this;
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    FullImageComponent applet = ((FullImageComponent) generatedComponent());
                    FullImageDialog target = (FullImageDialog) this;
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    FullImageInsectComponent applet = ((FullImageInsectComponent) generatedComponent());
                    FullImageInsectDialog target = (FullImageInsectDialog) this;
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    BaseMarker applet = ((BaseMarker) generatedComponent());
                    FullImageMushroomDialog target = (FullImageMushroomDialog) this;
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    ActivityComponent applet = ((ActivityComponent) generatedComponent());
                    ActivityOwner target = (ActivityOwner) this;
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    PhotoTipComponent applet = ((PhotoTipComponent) generatedComponent());
                    PhotoTipDialog target = (PhotoTipDialog) this;
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    // The generated component must implement both PremiumComponent and
                    // ExpertChatFragmentInjector. The BillingManager is read from
                    // billingManagerProvider on that injector's singletonComponent and stored in
                    // the dialog's billingClientLifecycle field.
                    PremiumComponent applet = ((PremiumComponent) generatedComponent());
                    ((PremiumDialog) this).billingClientLifecycle = (BillingManager) ((ExpertChatFragmentInjector) applet)
                            .singletonComponent.billingManagerProvider.get();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    InAppPurchaseComponent applet = ((InAppPurchaseComponent) generatedComponent());
                    InAppPurchaseActivity target = (InAppPurchaseActivity) this;
                    // Same double cast as variant 6: the generated object must be both an
                    // InAppPurchaseComponent and an ExpertChatFragmentInjector, or this line
                    // throws.
                    ExpertChatFragmentInjector fragmentComponent = (ExpertChatFragmentInjector) applet;
                    // Kept in a local so that the prefs and billing providers below are both read
                    // from the same component.
                    AppComponent singletonComponent = fragmentComponent.singletonComponent;
                    // Fields are filled in order: prefs, then the loading dialog lookup, then the
                    // billing manager. If a provider throws, the later fields stay unset, and
                    // because injected is already true, no retry happens.
                    target.prefStoreImpl = (AppPrefs) singletonComponent.appPrefsProvider.get();
                    // the provided instance is not kept
                    LoadingDialog loadingDialog = (LoadingDialog) fragmentComponent.activityComponent.loadingDialogProvider.get();
                    target.billingClientLifecycle = (BillingManager) singletonComponent.billingManagerProvider.get();
                }
                break;
            // Catches every variant outside 0 to 7. It mirrors variant 7 step for step but targets
            // InAppSubscriptionActivity and casts the component to InAppSubscriptionComponent.
            default:
                if (!injected) {
                    injected = true;
                    InAppSubscriptionComponent applet = ((InAppSubscriptionComponent) generatedComponent());
                    InAppSubscriptionActivity target = (InAppSubscriptionActivity) this;
                    ExpertChatFragmentInjector fragmentComponent = (ExpertChatFragmentInjector) applet;
                    AppComponent singletonComponent = fragmentComponent.singletonComponent;
                    // Same prefs, loading dialog and billing sequence as variant 7, with the same
                    // consequence if a provider throws partway.
                    target.prefStoreImpl = (AppPrefs) singletonComponent.appPrefsProvider.get();
                    // the provided instance is not kept
                    LoadingDialog loadingDialog = (LoadingDialog) fragmentComponent.activityComponent.loadingDialogProvider.get();
                    target.billingClientLifecycle = (BillingManager) singletonComponent.billingManagerProvider.get();
                }
                break;
        }
    }


    /**
     * The order matters. super.onAttach runs first so super.getContext() is non-null when
     * initializeComponentContext() wraps it, and inject() runs only once the wrapper exists. If
     * the Activity overload also runs for the same attach, the null check and the injected flag
     * make the second pass do nothing.
     */
    @CallSuper
    @Override
    public final void onAttach(Context context) {

        // Every variant takes identical steps here.
        switch (variant) {
            case 0:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            case 1:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            case 2:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            case 3:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            case 4:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            case 5:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            case 6:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            case 7:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
            default:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
        }

    }

    /**
     * Same sequence as the Context overload, plus a check that the fragment is not being
     * reattached to a different Activity while it still holds a wrapper from an earlier host.
     */
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {

        switch (variant) {
            case 0:
                super.onAttach(activity);
                // Passes on the first attach because componentContext is still null. After that,
                // it passes only when ComponentManager.unwrapContext(componentContext) is the very
                // same object as the new activity (reference ==, not equals); otherwise checkState
                // fails with the message below before anything is wrapped or injected.
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                // Runs only after the check, so a mismatched host never reaches inject(). On a
                // repeat attach to the same activity, both this call and inject() do nothing.
                initializeComponentContext();
                inject();
                break;
            case 1:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                initializeComponentContext();
                inject();
                break;
            case 2:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                initializeComponentContext();
                inject();
                break;
            case 3:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                initializeComponentContext();
                inject();
                break;
            case 4:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                initializeComponentContext();
                inject();
                break;
            case 5:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                initializeComponentContext();
                inject();
                break;
            case 6:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                initializeComponentContext();
                inject();
                break;
            case 7:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                initializeComponentContext();
                inject();
                break;
            default:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentContext == null
                                || ComponentManager.unwrapContext(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
                initializeComponentContext();
                inject();
                break;
        }

    }

    /**
     * Clones the superclass inflater with a fresh ComponentContext built around that inflater and
     * this fragment, so views inflated through it receive that wrapper as their context. A new
     * wrapper is made on every call and is not stored in componentContext.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater basePlayer = null;

        switch (variant) {
            case 0:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                // The wrapper takes the inflater itself as its base context. cloneInContext
                // returns a copy of the inflater that uses the new context, rather than changing
                // the original.
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
            case 1:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
            case 2:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
            case 3:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
            case 4:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
            case 5:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
            case 6:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
            case 7:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
            default:
                basePlayer = super.onGetLayoutInflater(savedInstanceState);
                basePlayer = basePlayer.cloneInContext(new ComponentContext(basePlayer, this));
                break;
        }

        // Every branch assigns basePlayer before this return, so the value is whatever the cloned
        // inflater is.
        return basePlayer;
    }



}
