/*
 * Abstract holder for an item layout's icon, two text views and an action text view, all fixed at
 * construction. It also has three mutable public strings that start as null and a constant
 * DEFAULT_VALUE set to 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public String scanTypeLabel;
    public String scanTypeDetail;
    public String scanTypeName;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView detailView;
    public final AppCompatTextView actionView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBaseBinding3(Object component, View root, ImageView iconView, TextView titleView,
                            TextView detailView, AppCompatTextView actionView) {
        // Zero observable local fields are declared for this layout.
        super(component, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.actionView = actionView;
    }
}
