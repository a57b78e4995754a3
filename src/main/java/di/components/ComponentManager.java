package di.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.ExpertChatFragmentInjector;

import app.util.AppUtilsKt;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.EntryPoints;
public final class ComponentManager implements GeneratedComponentManager {
    /**
     * The generated component for this fragment.
     */
    public volatile ExpertChatFragmentInjector component;
    /**
     * Lock used to guard the component creation.
     */
    public final Object lock = new Object();
    public final Fragment fragment;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unwrap a context until the underlying activity is found.
     */
    public static final Context unwrapContext(ContextWrapper context) {
        Context baseContext = context;
        while ((baseContext instanceof ContextWrapper)
                && !(baseContext instanceof Activity)) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return baseContext;
    }

    public final Object createComponent() {
        // The fragment must be attached, since its host supplies the activity component.
        if (fragment.getHost() == null) {
            throw new NullPointerException(
                    "Hilt Fragments must be attached before creating the component.");
        }

        // The host must implement GeneratedComponentManager. Otherwise checkState fails with the
        // host's class in the message.
        AppUtilsKt.checkState(
                fragment.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass());

        // Gets the activity's component from the fragment's host.
        ActivityComponentImpl activityComponent =
                (ActivityComponentImpl) EntryPoints.get(
                        fragment.getHost(), ActivityComponentEntryPoint.class);

        // The fragment component takes the singleton and activity parts of the activity component.
        return new ExpertChatFragmentInjector(activityComponent.singletonComponent, activityComponent.self);
    }

    @Override
    public final Object generatedComponent() {
        // Built once per manager under double-checked locking. A later change of host does not
        // rebuild it.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = (ExpertChatFragmentInjector) createComponent();
                }
            }
        }
        return component;
    }
}
