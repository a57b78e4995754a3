/*
 * Abstract binding for an expandable reminder time picker. It holds a header with an icon, an
 * arrow, a title and a subtitle, and an ExpandableLayout with hour, minute and AM/PM
 * NumberPickers. It also keeps unit and label strings and declares abstract setValue and setTitle
 * methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ReminderPickerBinding extends ViewDataBinding {
    public final ExpandableLayout expandableLayout;
    public final ImageView ivArrow;
    public final ImageView ivIcon;
    public final NumberPicker numberPickerAm;
    public final NumberPicker numberPickerHour;
    public final NumberPicker numberPickerMin;
    public final ConstraintLayout header;
    public final TextView subtitleText;
    public final TextView titleText;

    public String unit;

    public String label;

    public abstract void setValue(String str);

    public abstract void setTitle(String str);

    public ReminderPickerBinding(Object obj, View view, ConstraintLayout constraintLayout, ExpandableLayout expandableLayout, ImageView imageView, ImageView imageView2, NumberPicker numberPicker, NumberPicker numberPicker2, NumberPicker numberPicker3, TextView textView, TextView textView2) {
        // The 0 declares no observable local fields to ViewDataBinding.
        super(obj, view, 0);
        // The arguments do not follow field order. The first is the header; the first NumberPicker
        // is AM/PM, the second is hour and the third is minute; the first TextView is the title.
        this.expandableLayout = expandableLayout;
        this.ivArrow = imageView;
        this.ivIcon = imageView2;
        this.numberPickerAm = numberPicker;
        this.numberPickerHour = numberPicker2;
        this.numberPickerMin = numberPicker3;
        this.header = constraintLayout;
        this.subtitleText = textView2;
        this.titleText = textView;
    }
}
