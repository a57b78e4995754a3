package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Base for a reminder row: a title, a pair of pickers inside an expandable layout, and a "not
 * remember" checkbox row.
 */
public abstract class ReminderItemBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout layout;

    public final AppCompatCheckBox notRememberCheckBox;

    public final ExpandableLayout expandableLayout;

    public final ImageView iconView;

    public final ImageView arrowView;

    public final ConstraintLayout notRememberLayout;

    public final NumberPicker numberPicker;

    public final NumberPicker dayPicker;

    public final TextView titleView;

    public final TextView notRememberText;

    /**
     * Set through setTitle so that the dirty bit is raised.
     */
    public String titleText;

    /**
     * This field has no setter here. Writing it directly raises no dirty bit, so it shows only on
     * a later full refresh.
     */
    public String subtitleText;

    public ReminderItemBinding(Object bindingComponent, View view, ConstraintLayout layout, AppCompatCheckBox notRememberCheckBox, ExpandableLayout expandableLayout, ImageView iconView, ImageView arrowView, ConstraintLayout notRememberLayout, NumberPicker numberPicker, NumberPicker dayPicker, TextView titleView, TextView notRememberText) {
        super(bindingComponent, view, 0);
        this.layout = layout;
        this.notRememberCheckBox = notRememberCheckBox;
        this.expandableLayout = expandableLayout;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.notRememberLayout = notRememberLayout;
        this.numberPicker = numberPicker;
        this.dayPicker = dayPicker;
        this.titleView = titleView;
        this.notRememberText = notRememberText;
    }

    public abstract void setTitle(String str);
}
