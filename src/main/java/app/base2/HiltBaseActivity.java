/*
 * Supplies dependency injection and view-model creation for an activity. The component manager is
 * built lazily with double-checked locking on componentLock, and either generatedComponent or
 * onCreate may be the call that creates it. inject takes the preferences object from the singleton
 * component and stores it once. When the application is itself a component manager, onCreate
 * fetches the creation-extras holder and fills an empty delegate with the default extras.
 * onDestroy clears that delegate again.
 */
package app.base2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.compat.ContextAvailableCallback;
import app.main.BaseLocaleActivity;
import app.hilt.viewmodel.ViewModelFactories;
import app.di.ActivityComponentImpl;
import app.prefs.AppPrefs;
import com.syneza.plantdetection.views.language.LanguageActivity;
import di.components.ActivityComponentManager;
import di.components.CreationExtrasHolder;

import dagger.hilt.internal.GeneratedComponentManager;
public abstract class HiltBaseActivity extends BaseLocaleActivity implements GeneratedComponentManager {
	/**
	 * volatile so that the first null check, made outside the lock, sees a fully built manager
	 * once another thread has published it.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public CreationExtrasHolder viewModelHandle;
	/**
	 * Keeps inject to a single preferences lookup per instance.
	 */
	public boolean injected = false;

	public HiltBaseActivity() {
		super();
		addOnContextAvailableListener(new ContextAvailableCallback(this,3));
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	/**
	 * Runs once, when the context becomes available; the cast means only LanguageActivity may
	 * extend this class.
	 */
	public final void inject() {
		if (!injected) {
			// The flag is set before the lookup, so a second call returns at once even if the
			// first one did not finish.
			injected = true;
			ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
			((LanguageActivity) this).prefStoreImpl = (AppPrefs) component.singletonComponent.appPrefsProvider.get();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands the framework's default factory to ViewModelFactories, and this activity returns
		// whatever factory that builds.
		return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the application is not a component manager, the holder is never fetched and
		// viewModelHandle stays null.
		if (getApplication() instanceof GeneratedComponentManager) {
			if (componentManager == null) {
				synchronized (componentLock) {
					if (componentManager == null) {
						componentManager = new ActivityComponentManager(this);
					}
				}
			}
			viewModelHandle = componentManager.getCreationExtrasHolder();
			// Fills the delegate only when it is empty, so extras already on the holder are kept.
			if (viewModelHandle.delegate == null) {
				viewModelHandle.delegate = getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Null when onCreate skipped the holder, which is why the check is needed.
		if (viewModelHandle != null) {
			viewModelHandle.delegate = null;
		}
	}
}
