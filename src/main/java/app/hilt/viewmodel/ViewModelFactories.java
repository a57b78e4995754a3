/*
 * Wraps the graph's view model factory for activities and fragments so that each creation gets
 * owner-based extras. getActivityFactory also hooks the activity's fragment manager once, and
 * getFragmentFactory reuses the activity component's factory. Both end in withOwner, which enables
 * SavedStateHandle support early and fills in missing extras when create runs.
 */
package app.hilt.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import app.di.ActivityComponentImpl;
import app.di.ExpertChatFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The default view model factories of injected activities and fragments: both draw on the
 * activity component's view model keys.
 */
public final class ViewModelFactories {
    /**
     * Activities already hooked; weak keys let a finished activity be collected, and add()
     * returning false prevents a second registration.
     */
    private static final Set<ComponentActivity> HOOKED = Collections.newSetFromMap(new WeakHashMap<>());

    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // The activity must hold a generated component that is an ActivityComponentImpl, or this
        // cast throws.
        ActivityComponentImpl component = (ActivityComponentImpl) ((GeneratedComponentManager) activity).generatedComponent();
        if (activity instanceof FragmentActivity && HOOKED.add(activity)) {
            // fragments made from now on get their SavedStateHandle support while they are created
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                            // Runs before each fragment's onCreate, and the true passed at
                            // registration covers child fragments as well.
                            SavedStateHandleSupport.enableSavedStateHandles(f);
                        }
                    }, true);
        }
        // With no intent the default args are null, so the SavedStateHandle starts without extras.
        return withOwner(component.viewModelFactory().wrap(delegate), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        ExpertChatFragmentInjector component = (ExpertChatFragmentInjector) ((GeneratedComponentManager) fragment).generatedComponent();
        // Fragments share the activity component's view model factory but default to their own
        // arguments.
        return withOwner(component.activityComponent.viewModelFactory().wrap(delegate), fragment, fragment.getArguments());
    }

    /**
     * The activity and fragment versions here hand view model factories empty creation extras; the graph's
     * factory makes each view model's SavedStateHandle from them, so the owner and its arguments are added.
     */
    private static <O extends SavedStateRegistryOwner & ViewModelStoreOwner> ViewModelProvider.Factory withOwner(
            ViewModelProvider.Factory factory, O owner, Bundle args) {
        // what newer activity and fragment versions do when they are made
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        // Only while INITIALIZED or CREATED, because enabling SavedStateHandle support in a later
        // state throws.
        if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.CREATED) {
            SavedStateHandleSupport.enableSavedStateHandles(owner);
        }
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                MutableCreationExtras full = new MutableCreationExtras(extras);
                // Extras that already name a registry owner pass through unchanged, so a caller's
                // own owner wins; otherwise both owner keys and any args are added to a copy.
                if (extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY) == null) {
                    full.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, owner);
                    full.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, owner);
                    if (args != null) full.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
                }
                return factory.create(modelClass, full);
            }
        };
    }
}
