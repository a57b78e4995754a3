/*
 * Builds the factory an owner uses by default to create view models. wrap returns a factory that
 * checks each requested class by its name against keys. Listed classes go to one ViewModelFactory
 * built from the request; every other class goes to the delegate passed in.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import app.hilt.viewmodel.ViewModelFactory;
import core.InsectRequest;

/**
 * Makes an activity's or fragment's default view model factory: the view models named in the key
 * set are made through the component graph, any other one by the owner's own default factory.
 */
public final class ViewModelFactorySource {
    public final Set<String> keys;
    public final InsectRequest request;

    public ViewModelFactorySource(Set<String> keys, InsectRequest request) {
        this.keys = keys;
        this.request = request;
    }

    public final ViewModelProvider.Factory wrap(ViewModelProvider.Factory delegate) {
        // Built once per wrap call, and shared by every create call of the factory that wrap
        // returns.
        ViewModelFactory graphFactory = new ViewModelFactory(0, null, request);
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                // getName gives the binary name, so a nested class must appear in keys with a $
                // separator, for example Outer$InnerViewModel.
                if (keys.contains(modelClass.getName())) {
                    return graphFactory.create(modelClass, extras);
                }
                return delegate.create(modelClass, extras);
            }
        };
    }
}
