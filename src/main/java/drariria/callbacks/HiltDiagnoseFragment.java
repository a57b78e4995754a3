/*
 * Base fragment that provides dependency injection for DrariRiaFragment. It lazily creates a
 * ComponentManager, wraps the host context and the layout inflater in a ComponentContext bound to
 * this fragment, and injects fields when attached. Both onAttach overloads set up the component
 * context before calling inject, so fields are filled before later lifecycle steps. The injected
 * flag limits injection to one run per instance.
 */
package drariria.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.di.ExpertChatFragmentInjector;
import app.main.BaseFragment;
import app.prefs.AppPrefs;

import com.syneza.plantdetection.views.dashboard.drariRia.DrariRiaFragment;

import dialogs.LoadingDialog;

import di.components.ComponentContext;
import di.components.ComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltDiagnoseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

	public ComponentContext componentManager;
	public boolean componentContextInitialized;
	public volatile ComponentManager generatedComponentHolder;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, and the lock stops two threads from each creating one.
		if (generatedComponentHolder == null) {
			synchronized (componentLock) {
				if (generatedComponentHolder == null) {
					generatedComponentHolder = new ComponentManager(this);
				}
			}
		}
		return generatedComponentHolder.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Before attach, super.getContext() is null, so this returns null unless an earlier setup
		// set componentContextInitialized to true.
		if (super.getContext() == null && !componentContextInitialized) {
			return null;
		}
		initializeComponentContext();
		return componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return app.hilt.viewmodel.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		if (componentManager == null) {
			Context context = super.getContext();
			componentManager = new ComponentContext(context, this);
			// The flag comes from FragmentGetContextFix for the base context; when true,
			// getContext keeps returning the wrapper even after super's context becomes null.
			componentContextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void inject() {
		if (!injected) {
			injected = true;
			// The generated component is cast to the injector type; a component of any other type
			// throws ClassCastException.
			PopularPlantClickListener injectorEntry = (PopularPlantClickListener) generatedComponent();
			// The cast assumes this is a DrariRiaFragment; any other subclass throws
			// ClassCastException.
			DrariRiaFragment fragment = (DrariRiaFragment) this;
			ExpertChatFragmentInjector injector = (ExpertChatFragmentInjector) injectorEntry;
			fragment.prefStoreImpl = (AppPrefs) injector.singletonComponent.appPrefsProvider.get();
			LoadingDialog loadingDialog = (LoadingDialog) injector.activityComponent.loadingDialogProvider.get();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Each call wraps the inflater in a new ComponentContext bound to this fragment.
		return inflater.cloneInContext(new ComponentContext(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ComponentContext componentContext = componentManager;
		// Fails if an existing wrapper does not unwrap to this same activity, which stops a
		// retained fragment from being attached to a different host.
		Preconditions.checkState(componentContext == null || ComponentManager.unwrapContext(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
