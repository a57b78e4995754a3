package app.hilt.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.ExpertChatFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The default view model factories of injected activities and fragments: both draw on the
 * activity component's view model keys.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        ActivityComponentImpl component = (ActivityComponentImpl) ((GeneratedComponentManager) activity).generatedComponent();
        return component.viewModelFactory().wrap(delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        ExpertChatFragmentInjector component = (ExpertChatFragmentInjector) ((GeneratedComponentManager) fragment).generatedComponent();
        return component.activityComponent.viewModelFactory().wrap(delegate);
    }
}
