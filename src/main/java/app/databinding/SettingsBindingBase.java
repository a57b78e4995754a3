/*
 * Holds the settings layout's views as final fields, each set once when a subclass constructor
 * passes in the views it found under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the weather settings screen (fragment_weather_setting): the location row, the unit
 * switch row and the included toolbar.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final ConstraintLayout toggleOffButton;
    public final ConstraintLayout unitSwitchLayout;
    public final View toggleOnButton;
    /**
     * The included toolbar comes as its own binding, so its views are reached through this object,
     * not directly.
     */
    public final LayoutToolbarBinding toolbar;
    public final SwitchCompat unitSwitch;
    public final TextView cityNameText;

    protected SettingsBindingBase(Object _bindingComponent, View _root, ConstraintLayout toggleOffButton,
            ConstraintLayout unitSwitchLayout, View toggleOnButton, LayoutToolbarBinding toolbar,
            SwitchCompat unitSwitch, TextView cityNameText) {
        // The 1 tells ViewDataBinding how many observable local fields this binding tracks, and
        // the base class sizes its listener slots from it.
        super(_bindingComponent, _root, 1);
        this.toggleOffButton = toggleOffButton;
        this.unitSwitchLayout = unitSwitchLayout;
        this.toggleOnButton = toggleOnButton;
        this.toolbar = toolbar;
        this.unitSwitch = unitSwitch;
        this.cityNameText = cityNameText;
    }
}
