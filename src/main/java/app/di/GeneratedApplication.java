package app.di;

import android.app.Application;

import com.syneza.plantdetection.application.PlantApplication;

import component.GeneratedComponentProvider;
import managers.AppComponentHolder;
import app.prefs.AppPrefs;

/**
 * Application base that creates the app component lazily and injects fields in onCreate.
 */
public abstract class GeneratedApplication
        extends Application 
        implements GeneratedComponentProvider {
    /**
     * ApiCaller gets this Application and index 0; the holder builds the component through it.
     */
    public final AppComponentHolder componentManager =
            new AppComponentHolder(new ApiCaller(this, 0));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Members are injected only once, before the application starts
        if (!injected) {
            injected = true;
            SingletonComponent appComponent = (SingletonComponent) 
            generatedComponent();

            // Casts this to PlantApplication, so any subclass that is not PlantApplication fails
            // with ClassCastException.
            PlantApplication plantApplication = (PlantApplication) this;
            AppComponent appField = (AppComponent) appComponent;
            // billingClientLifecycle is set before super.onCreate() runs, so it is ready when
            // application startup code runs.
            plantApplication.billingClientLifecycle = (com.arr.billing.BillingManager) appField.billingManagerProvider.get();
            AppPrefs appPrefs = (AppPrefs) appField.appHelperProvider.get();
        }
        super.onCreate();
    }
}
