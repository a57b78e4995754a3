/*
 * Abstract data binding for an expandable reminder item. It has a header with an icon and an
 * arrow, an expandable area with two number pickers, and a "don't remember" row with a check box
 * and text. The constructor stores the views a subclass passes in. The two abstract setters are
 * how callers change the title and subtitle values, so that a subclass can mark them for
 * rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ReminderItemBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout header;

    public final AppCompatCheckBox checkBox;

    public final ExpandableLayout expandableLayout;

    public final ImageView ivIcon;

    public final ImageView ivArrow;

    public final ConstraintLayout layoutDontRemember;

    public final NumberPicker numberPicker;

    public final NumberPicker numberPickerDay;

    public final TextView titleView;

    public final TextView notRememberText;

    public String titleText;

    /**
     * Set through setValue so that the dirty bit is raised.
     */
    public String subtitleText;

    public ReminderItemBinding(Object bindingComponent, View view, ConstraintLayout layout, AppCompatCheckBox notRememberCheckBox, ExpandableLayout expandableLayout, ImageView iconView, ImageView arrowView, ConstraintLayout notRememberLayout, NumberPicker numberPicker, NumberPicker dayPicker, TextView titleView, TextView notRememberText) {
        super(bindingComponent, view, 0);
        this.header = layout;
        this.checkBox = notRememberCheckBox;
        this.expandableLayout = expandableLayout;
        this.ivIcon = iconView;
        this.ivArrow = arrowView;
        this.layoutDontRemember = notRememberLayout;
        this.numberPicker = numberPicker;
        this.numberPickerDay = dayPicker;
        this.titleView = titleView;
        this.notRememberText = notRememberText;
    }

    /**
     * Callers use these setters rather than the fields, since a subclass marks the value for
     * rebinding inside them.
     */
    public abstract void setTitle(String str);

    public abstract void setValue(String str);
}
