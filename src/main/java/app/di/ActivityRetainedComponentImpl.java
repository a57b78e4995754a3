/*
 * Holds the application component and one provider that DoubleCheck wraps around
 * ComponentBuilderProvider, so the first get creates a RetainedLifecycleImpl and later calls
 * return that same one.
 */
package app.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final AppComponent applicationComponent;
    public Provider provider;

    public ActivityRetainedComponentImpl(AppComponent appComponentImpl) {
        this.applicationComponent = appComponentImpl;
        this.provider = DoubleCheck.provider(new ComponentBuilderProvider());
    }
}
