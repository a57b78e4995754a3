/*
 * Abstract data-binding base for a card layout with an arrow image and two text views. Subclasses
 * pass the views in through the constructor and read the three nullable strings in their own
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public abstract class ArrowCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public final ImageView arrowImage;

    public final TextView titleText;

    public final TextView detailText;

    @Nullable
    public String detail;
    @Nullable
    public String subtitle;
    @Nullable
    public String title;

    public ArrowCardBaseBinding(Object _bindingComponent, View _root, ImageView arrowImage, TextView titleText,
        TextView detailText) {
        // A local field count of 0 means the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
