/*
 * Builds and holds the application-scope objects. The constructor wraps one AppProvider per object
 * id in DoubleCheck.provider, so each object is built on its first get and the same instance is
 * returned afterwards. AppProvider.get chooses what to build by its id. Two providers are aliases,
 * so the app helper and the crash reporter are the same instances as the prefs and the error
 * reporter. The API accessors return whatever ApiClient gives on each call, and plantRepository
 * makes a new repository each time over the cached database.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syneza.plantdetection.database.AppDatabase;
import app.actions.PlantDao;
import com.syneza.plantdetection.repository.PlantRepository;

import app.billing2.BillingManager;
import app.location.FusedLocationHolder;
import app.prefs.AppPrefs;
import config.RemoteConfig;
import com.syneza.plantdetection.network.ApiClient;
import app.network2.ChatApi;
import app.network2.IdentifyInsectApi;
import app.network2.IdentifyMushroomApi;
import app.network2.WeatherApi;
import reporting.ErrorReporter;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Application-wide component: each provider is cached, so every injection site shares one
 * instance for the life of the process.
 */
public final class AppComponent extends SingletonComponent {
    public final AppComponent singletonComponent = this;
    public final Application application;
    public Provider appPrefsProvider;
    public Provider billingManagerProvider;
    public Provider analyticsProvider;
    public Provider messagingProvider;
    public Provider remoteConfigProvider;
    public Provider locationHelperProvider;
    public Provider databaseProvider;
    /** The app prefs under the name the view models and services ask for them by: one instance. */
    public Provider appHelperProvider;
    public Provider errorReporterProvider;
    public Provider bindCrashlyticsProvider;
    public Provider plantsIdApiProvider;
    public Provider plantIdApiProvider;
    public Provider apiCallerProvider;

    public AppComponent(Application application) {
        this.application = application;
        // The id given to each AppProvider selects its case in get. Changing an id here without
        // changing the switch makes that provider build a different object.
        this.appPrefsProvider = DoubleCheck.provider(new AppProvider(this, 0));
        this.billingManagerProvider = DoubleCheck.provider(new AppProvider(this, 1));
        this.analyticsProvider = DoubleCheck.provider(new AppProvider(this, 2));
        this.messagingProvider = DoubleCheck.provider(new AppProvider(this, 3));
        this.remoteConfigProvider = DoubleCheck.provider(new AppProvider(this, 4));
        this.locationHelperProvider = DoubleCheck.provider(new AppProvider(this, 5));
        this.databaseProvider = DoubleCheck.provider(new AppProvider(this, 6));
        // An alias, not a new DoubleCheck: both fields hand out the one AppPrefs instance.
        this.appHelperProvider = appPrefsProvider;
        this.errorReporterProvider = DoubleCheck.provider(new AppProvider(this, 7));
        // An alias of the error reporter provider, so both names share one ErrorReporter.
        this.bindCrashlyticsProvider = errorReporterProvider;
        this.plantsIdApiProvider = DoubleCheck.provider(new AppProvider(this, 8));
        this.plantIdApiProvider = DoubleCheck.provider(new AppProvider(this, 9));
        this.apiCallerProvider = DoubleCheck.provider(new AppProvider(this, 10));
    }

    public final PlantDao plantDao() {
        // Goes through the cached database provider, so every DAO returned comes from the same
        // AppDatabase object; the first call is what builds it.
        return ((AppDatabase) databaseProvider.get()).getPlantDao();
    }

    public final PlantDao provideDao() {
        return plantDao();
    }

    public final ChatApi chatApi() {
        return ApiClient.chatApi();
    }

    public final WeatherApi weatherApi() {
        return ApiClient.weatherApi();
    }

    public final IdentifyInsectApi insectApi() {
        return ApiClient.insectApi();
    }

    public final IdentifyMushroomApi mushroomApi() {
        return ApiClient.mushroomApi();
    }

    /**
     * A new repository over the shared database on each call.
     */
    public static PlantRepository plantRepository(AppComponent appComponent) {
        // Builds a new PlantRepository per call, but all of them share the one database through
        // plantDao.
        return new PlantRepository(appComponent.plantDao());
    }

    /**
     * Builds the application-scope object selected by id.
     */
    public static final class AppProvider implements Provider {
        public final AppComponent component;
        public final int id;

        public AppProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public Object get() {
            Application application = component.application;
            // The switch builds a fresh object in every case. Caching lives in the DoubleCheck
            // wrapper, so through the component's providers each case runs once.
            switch (id) {
                case 0:
                    return new AppPrefs(application);
                case 1:
                    return new BillingManager(application);
                case 2:
                    return FirebaseAnalytics.getInstance(application);
                case 3:
                    return FirebaseMessaging.getInstance();
                case 4:
                    return new RemoteConfig(FirebaseRemoteConfig.getInstance());
                case 5:
                    return new FusedLocationHolder(application);
                case 6:
                    // Room's builder for the database named AppDatabase. Reached through
                    // databaseProvider, it runs once, so the app holds a single database object.
                    return Room.databaseBuilder(application, AppDatabase.class, "AppDatabase").build();
                case 7:
                    return new ErrorReporter();
                case 8:
                    return ApiClient.plantApi();
                case 9:
                    return ApiClient.plantSearchApi();
                case 10:
                    return new ApiCaller();
                default:
                    // An id outside 0 to 10 has no object to build, so get fails at once instead
                    // of returning null.
                    throw new AssertionError(id);
            }
        }
    }
}
