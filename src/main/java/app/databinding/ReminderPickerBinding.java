package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an expandable reminder picker with three number pickers; subclasses implement setLabel.
 */
public abstract class ReminderPickerBinding extends ViewDataBinding {
    public final ExpandableLayout expandable;
    public final ImageView arrowImage;
    public final ImageView secondaryImage;
    public final NumberPicker dayPicker;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    public String unit;

    public String label;

    public abstract void setLabel(String str);

    /**
     * Argument order differs from field order: textView is the title and textView2 the subtitle;
     * swapping them at call sites swaps the labels.
     */
    public ReminderPickerBinding(Object obj, View view, ConstraintLayout constraintLayout, ExpandableLayout expandableLayout, ImageView imageView, ImageView imageView2, NumberPicker numberPicker, NumberPicker numberPicker2, NumberPicker numberPicker3, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.expandable = expandableLayout;
        this.arrowImage = imageView;
        this.secondaryImage = imageView2;
        this.dayPicker = numberPicker;
        this.hourPicker = numberPicker2;
        this.minutePicker = numberPicker3;
        this.root = constraintLayout;
        this.subtitleText = textView2;
        this.titleText = textView;
    }
}
