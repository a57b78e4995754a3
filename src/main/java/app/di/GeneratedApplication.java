/*
 * Application base that also acts as the Hilt component manager: generatedComponent delegates to
 * an ActivityComponentProvider built with this application. On the first onCreate it fetches that
 * component and assigns the billing manager to PlantApplication's billingClientLifecycle field,
 * then calls the platform onCreate.
 */
package app.di;

import android.app.Application;

import com.syneza.plantdetection.application.PlantApplication;

import dagger.hilt.internal.GeneratedComponentManager;
import di.components.ActivityComponentProvider;
import app.prefs.AppPrefs;

public abstract class GeneratedApplication
        extends Application 
        implements GeneratedComponentManager {
    /**
     * The holder builds the component from this Application on first use.
     */
    public final ActivityComponentProvider componentManager =
            new ActivityComponentProvider(this);
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Members are injected only once, before the application starts
        if (!injected) {
            // The flag is set before the component is fetched, so a failure inside the block is
            // not retried by a later onCreate call.
            injected = true;
            SingletonComponent appComponent = (SingletonComponent) 
            generatedComponent();

            PlantApplication plantApplication = (PlantApplication) this;
            AppComponent appField = (AppComponent) appComponent;
            plantApplication.billingClientLifecycle = (app.billing2.BillingManager) appField.billingManagerProvider.get();
            AppPrefs appPrefs = (AppPrefs) appField.appPrefsProvider.get();
        }
        super.onCreate();
    }
}
