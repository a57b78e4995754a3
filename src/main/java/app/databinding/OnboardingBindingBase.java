/*
 * Binds the get-started layout and exposes its start button. Both inflate helpers end in
 * DataBindingUtil, so the object returned is the binding generated for that layout, typed as this
 * base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import plant.identifier.plantparentai.app.R;

/**
 * Base for the get-started screen (activity_get_stated); its one bound view is the start button.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {
    public final TextView btnGetStarted;

    protected OnboardingBindingBase(Object _bindingComponent, View _root, TextView btnGetStarted) {
        super(_bindingComponent, _root, 0);
        this.btnGetStarted = btnGetStarted;
    }

    public static OnboardingBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params declared on the root are
        // not applied until the caller adds the root to a parent.
        return inflate(inflater, null, false);
    }

    public static OnboardingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout id; its generic return type
        // carries the cast to this base.
        return DataBindingUtil.inflate(inflater, R.layout.activity_get_stated, root, attachToRoot);
    }
}
