/*
 * Bottom-sheet fragment base that wires Hilt injection into seven dialog classes, with the variant
 * choosing which one an instance is. On attach it wraps the host context in a ComponentContext.
 * Then inject() takes the generated component from a lazily built ComponentManager and casts it to
 * that dialog's injector; the language and rating dialogs receive their AppPrefs this way.
 * getContext() and onGetLayoutInflater() hand out the wrapper instead of the raw context, and the
 * view-model factory is routed through ViewModelFactories. The manager is created once under a
 * lock and reused by every later call, and context setup and injection each run at most once per
 * instance.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import di.components.ComponentContext;
import di.components.ComponentManager;
import app.di.ExpertChatFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import app.prefs.AppPrefs;
import app.util.AppUtilsKt;
import app.hilt.viewmodel.ViewModelFactories;
import com.syneza.plantdetection.views.dialog.AddPlantBottomSheet;
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet;
import com.syneza.plantdetection.views.dialog.LanguageDialog;
import com.syneza.plantdetection.views.dialog.LightInfoBottomDialog;
import com.syneza.plantdetection.views.dialog.RatingDialog;
import com.syneza.plantdetection.views.dialog.RatingExitDialog;
import com.syneza.plantdetection.views.dialog.SelectPlantBottomSheet;

public abstract class InjectableBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context. It stays null until initializeComponentContext() first
     * runs, and after that it is never replaced.
     */
    public ComponentContext componentContext;
    /**
     * Set from the flag read off the host context when the wrapper is built. While it is true,
     * getContext() keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextInitialized;
    /**
     * Declared volatile so the unlocked null check in the double-checked getters sees a manager
     * that was fully built by another thread.
     */
    public volatile ComponentManager componentManager;
    // Selects which dialog subclass this instance backs.
    public final int variant;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentManagerLock;
    /**
     * inject() sets this to true before it reads the component. Later attach calls therefore skip
     * injection, even if the first attempt failed partway.
     */
    public boolean injected;

    /**
     * The variant must match the concrete subclass. inject() casts this to the class the variant
     * selects (0 AddPlantBottomSheet through 5 RatingExitDialog, any other value
     * SelectPlantBottomSheet), and a mismatch throws ClassCastException.
     */
    public InjectableBottomSheet(int i) {
        super();
        this.variant = i;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked lazy creation. The outer check skips the lock once the manager exists. The
     * inner check, made under the lock, stops two threads that both saw null from building two
     * managers.
     */
    private final ComponentManager getComponentManagerLocked() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same locked lazy creation as getComponentManagerLocked. The result goes into the shared
     * field, so whichever getter runs first fixes the instance that every getter returns.
     */
    private final ComponentManager getComponentManagerCached() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Another copy of the locked creation. componentManager() uses it for any variant other than 0
     * to 5.
     */
    private final ComponentManager getComponentManagerSafe() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns the one ComponentManager for this fragment. Variants 0 to 3 inline the
     * double-checked creation, and variants 4, 5 and the rest call the private helpers. Every path
     * reads and writes the same field, so the first caller creates the manager and later callers
     * get that same object.
     */
    public final ComponentManager componentManager() {
        switch (this.variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                return this.getComponentManagerLocked();
            case 5:
                return this.getComponentManagerCached();
            default:
                return this.getComponentManagerSafe();
        }
    }

    /**
     * Every branch builds a new ComponentManager bound to this fragment, and nothing here caches
     * it. Callers should go through componentManager() to keep a single instance.
     */
    public final ComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            case 2:
                return new ComponentManager(this);
            case 3:
                return new ComponentManager(this);
            case 4:
                return new ComponentManager(this);
            case 5:
                return new ComponentManager(this);
            default:
                return new ComponentManager(this);
        }
    }

    /**
     * Every variant asks componentManager() for the generated component, so the first call here
     * also creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return this.componentManager().generatedComponent();
            case 1:
                return this.componentManager().generatedComponent();
            case 2:
                return this.componentManager().generatedComponent();
            case 3:
                return this.componentManager().generatedComponent();
            case 4:
                return this.componentManager().generatedComponent();
            case 5:
                return this.componentManager().generatedComponent();
            default:
                return this.componentManager().generatedComponent();
        }
    }

    /**
     * Returns the ComponentContext wrapper rather than the plain host context. It returns null
     * only when there is no host context and contextInitialized is false. Otherwise it builds the
     * wrapper if needed and returns it.
     */
    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                if (super.getContext() == null && !this.contextInitialized) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.contextInitialized) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.contextInitialized) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 3:
                if (super.getContext() == null && !this.contextInitialized) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 4:
                if (super.getContext() == null && !this.contextInitialized) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 5:
                if (super.getContext() == null && !this.contextInitialized) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
        }
        // Fallback for variants outside 0 to 5; it follows the same logic as each case.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Passes the superclass's default factory to ViewModelFactories.getFragmentFactory. The
     * factory that comes back is the one used for view models requested from this fragment without
     * an explicit factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once; later calls find componentContext non-null and do nothing. It reads
     * super.getContext(), so its first call must come after the superclass attach has set the host
     * context, which is why onAttach calls it after super.onAttach.
     */
    public final void initializeComponentContext() {
        switch (this.variant) {
            case 0:
                if (this.componentContext == null) {
                    this.componentContext = new ComponentContext(super.getContext(), this);
                    // Evaluated only once, when the wrapper is created, using the host context.
                    this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 1:
                if (this.componentContext == null) {
                    this.componentContext = new ComponentContext(super.getContext(), this);
                    this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 2:
                if (this.componentContext == null) {
                    this.componentContext = new ComponentContext(super.getContext(), this);
                    this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 3:
                if (this.componentContext == null) {
                    this.componentContext = new ComponentContext(super.getContext(), this);
                    this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 4:
                if (this.componentContext == null) {
                    this.componentContext = new ComponentContext(super.getContext(), this);
                    this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 5:
                if (this.componentContext == null) {
                    this.componentContext = new ComponentContext(super.getContext(), this);
                    this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
        }
        if (this.componentContext == null) {
            this.componentContext = new ComponentContext(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance. It marks the instance injected, fetches the generated component and
     * casts it to the injector interface for this variant's subclass. Variants 2, 4 and 5 store
     * the singleton AppPrefs in the dialog's prefStore field; the other variants only do the
     * casts.
     */
    public final void inject() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    AddPlantBottomSheetInjector injector = (AddPlantBottomSheetInjector) this.generatedComponent();
                    AddPlantBottomSheet sheet = (AddPlantBottomSheet) this;
                    // getClass() dereferences the injector, so a null component fails at this
                    // point.
                    injector.getClass();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    CommonProblemBottomSheetInjector injector = (CommonProblemBottomSheetInjector) this.generatedComponent();
                    CommonProblemBottomSheet sheet = (CommonProblemBottomSheet) this;
                    injector.getClass();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // The injector is cast to ExpertChatFragmentInjector to reach its
                    // singletonComponent. That component's appPrefsProvider supplies the AppPrefs
                    // assigned to prefStore.
                    LanguageDialogInjector injector = (LanguageDialogInjector) this.generatedComponent();
                    ((LanguageDialog) this).prefStore = (AppPrefs) ((ExpertChatFragmentInjector) injector).singletonComponent.appPrefsProvider.get();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    LightInfoBottomDialogInjector injector = (LightInfoBottomDialogInjector) this.generatedComponent();
                    LightInfoBottomDialog dialog = (LightInfoBottomDialog) this;
                    injector.getClass();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    RatingDialogInjector injector = (RatingDialogInjector) this.generatedComponent();
                    ((RatingDialog) this).prefStore = (AppPrefs) ((ExpertChatFragmentInjector) injector).singletonComponent.appPrefsProvider.get();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    RatingExitDialogInjector injector = (RatingExitDialogInjector) this.generatedComponent();
                    ((RatingExitDialog) this).prefStore = (AppPrefs) ((ExpertChatFragmentInjector) injector).singletonComponent.appPrefsProvider.get();
                }
                return;
        }
        // Any variant outside 0 to 5 is treated as SelectPlantBottomSheet, so the instance must be
        // one.
        if (!this.injected) {
            this.injected = true;
            SelectPlantBottomSheetInjector injector = (SelectPlantBottomSheetInjector) this.generatedComponent();
            SelectPlantBottomSheet sheet = (SelectPlantBottomSheet) this;
            injector.getClass();
        }
    }

    /**
     * Order matters here. super.onAttach sets the host context that initializeComponentContext
     * wraps, and injection follows once the wrapper exists. Both later calls are guarded to run
     * once, so repeating them from the Activity overload does no second setup.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.variant) {
            case 0:
                super.onAttach(context);
                this.initializeComponentContext();
                this.inject();
                return;
            case 1:
                super.onAttach(context);
                this.initializeComponentContext();
                this.inject();
                return;
            case 2:
                super.onAttach(context);
                this.initializeComponentContext();
                this.inject();
                return;
            case 3:
                super.onAttach(context);
                this.initializeComponentContext();
                this.inject();
                return;
            case 4:
                super.onAttach(context);
                this.initializeComponentContext();
                this.inject();
                return;
            case 5:
                super.onAttach(context);
                this.initializeComponentContext();
                this.inject();
                return;
        }
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * Each call wraps the inflater in a new ComponentContext tied to this fragment and clones the
     * inflater into it. Views inflated through the returned inflater get that wrapper as their
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContext(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContext(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContext(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContext(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContext(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ComponentContext(inflater, this));
            }
        }
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    /**
     * Activity overload of onAttach. If a wrapper already exists, it must unwrap to this same
     * activity; attaching to a different activity makes the check fail with the given message.
     * With no wrapper yet the check passes, and then setup and injection run, each at most once.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when no wrapper has been built yet, or when unwrapping the wrapper yields the very
        // same activity object, compared by identity.
        boolean sameActivity = this.componentContext == null || ComponentManager.unwrapContext(this.componentContext) == activity;
        AppUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
