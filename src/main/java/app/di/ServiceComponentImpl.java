/*
 * Component tied to the application component that creates 23 SwitchingProvider instances, indexes
 * 0 to 22, each tagged with kind 1. It also offers three static factories that assemble two
 * repositories and a w_2 from the application component's providers. Unlike ActivityComponentImpl,
 * it stores the providers without DoubleCheck, so nothing in this class caches what they return.
 * The factories take the component as a parameter and read only its applicationComponent field.
 */
package app.di;

import androidx.appcompat.widget.w_2;

import app.network2.PlantApi;
import app.network2.PlantSearchApi;
import app.billing2.BillingManager;
import com.syneza.plantdetection.repository.InAppPurchaseRepository;
import com.syneza.plantdetection.repository.PlantRepository;
import app.prefs.AppPrefs;
import reporting.ErrorReporter;

public final class ServiceComponentImpl extends ServiceComponentBase {
    public final AppComponent applicationComponent;
    /**
     * Field providerN is always built with index N, from provider0 with 0 to provider22 with 22.
     */
    public SwitchingProvider provider0;
    public SwitchingProvider provider1;
    public SwitchingProvider provider2;
    public SwitchingProvider provider3;
    public SwitchingProvider provider4;
    public SwitchingProvider provider5;
    public SwitchingProvider provider6;
    public SwitchingProvider provider7;
    public SwitchingProvider provider8;
    public SwitchingProvider provider9;
    public SwitchingProvider provider10;
    public SwitchingProvider provider11;
    public SwitchingProvider provider12;
    public SwitchingProvider provider13;
    public SwitchingProvider provider14;
    public SwitchingProvider provider15;
    public SwitchingProvider provider16;
    public SwitchingProvider provider17;
    public SwitchingProvider provider18;
    public SwitchingProvider provider19;
    public SwitchingProvider provider20;
    public SwitchingProvider provider21;
    public SwitchingProvider provider22;

    public ServiceComponentImpl(AppComponent appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponent = appComponentImpl;
        // Every provider receives this same component, so they all share its applicationComponent.
        this.provider0 = new SwitchingProvider(appComponentImpl, this, 0, 1);
        this.provider1 = new SwitchingProvider(appComponentImpl, this, 1, 1);
        this.provider2 = new SwitchingProvider(appComponentImpl, this, 2, 1);
        this.provider3 = new SwitchingProvider(appComponentImpl, this, 3, 1);
        this.provider4 = new SwitchingProvider(appComponentImpl, this, 4, 1);
        this.provider5 = new SwitchingProvider(appComponentImpl, this, 5, 1);
        this.provider6 = new SwitchingProvider(appComponentImpl, this, 6, 1);
        this.provider7 = new SwitchingProvider(appComponentImpl, this, 7, 1);
        this.provider8 = new SwitchingProvider(appComponentImpl, this, 8, 1);
        this.provider9 = new SwitchingProvider(appComponentImpl, this, 9, 1);
        this.provider10 = new SwitchingProvider(appComponentImpl, this, 10, 1);
        this.provider11 = new SwitchingProvider(appComponentImpl, this, 11, 1);
        this.provider12 = new SwitchingProvider(appComponentImpl, this, 12, 1);
        this.provider13 = new SwitchingProvider(appComponentImpl, this, 13, 1);
        this.provider14 = new SwitchingProvider(appComponentImpl, this, 14, 1);
        this.provider15 = new SwitchingProvider(appComponentImpl, this, 15, 1);
        this.provider16 = new SwitchingProvider(appComponentImpl, this, 16, 1);
        this.provider17 = new SwitchingProvider(appComponentImpl, this, 17, 1);
        this.provider18 = new SwitchingProvider(appComponentImpl, this, 18, 1);
        this.provider19 = new SwitchingProvider(appComponentImpl, this, 19, 1);
        this.provider20 = new SwitchingProvider(appComponentImpl, this, 20, 1);
        this.provider21 = new SwitchingProvider(appComponentImpl, this, 21, 1);
        this.provider22 = new SwitchingProvider(appComponentImpl, this, 22, 1);
    }

    /**
     * Each call builds a new PlantRepository and asks the application component for a DAO through
     * provideDao at that moment.
     */
    public static PlantRepository createDataSource(ServiceComponentImpl serviceComponentImpl) {
        return new PlantRepository(serviceComponentImpl.applicationComponent.provideDao());
    }

    /**
     * Arguments are positional: PlantApi comes from plantsIdApiProvider and PlantSearchApi from
     * plantIdApiProvider, two names one letter apart, followed by the error reporter and AppPrefs
     * from appHelperProvider.
     */
    public static w_2 createToolbarHelper(ServiceComponentImpl serviceComponentImpl) {
        return new w_2
                ((PlantApi) serviceComponentImpl.applicationComponent.plantsIdApiProvider.get(),
                        (PlantSearchApi) serviceComponentImpl.applicationComponent.plantIdApiProvider.get(),
                        (ErrorReporter) serviceComponentImpl.applicationComponent.bindCrashlyticsProvider.get(), (AppPrefs) serviceComponentImpl.applicationComponent.appHelperProvider.get());
    }

    /**
     * Builds a new InAppPurchaseRepository per call from the billing manager and AppPrefs; the
     * same billingManagerProvider also feeds PlantApplication in GeneratedApplication and the
     * expert-chat fragment.
     */
    public static InAppPurchaseRepository
    createBillingRepository(ServiceComponentImpl serviceComponentImpl) {
        return new InAppPurchaseRepository((BillingManager) serviceComponentImpl.applicationComponent.billingManagerProvider.get(), (AppPrefs) serviceComponentImpl.applicationComponent.appHelperProvider.get());
    }
}
