/*
 * Abstract binding that keeps a card, an image, a title text view and a divider passed in by a
 * subclass, plus two public mutable strings; it observes no fields and reports layout version 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoCardBinding extends ViewDataBinding {
    public static final int layoutVersion;

    /**
     * A plain field with no setter or change notification here, so assigning it does not schedule
     * a rebind.
     */
    public String primaryText;

    public String secondaryText;

    public final MaterialCardView card;
    public final ImageView imageView;
    public final TextView titleView;
    public final View divider;

    static {
        layoutVersion = 0;
    }

    public PhotoCardBinding(Object obj, View view, MaterialCardView card, ImageView imageView, TextView titleView, View divider) {
        super(obj, view, 0);
        this.card = card;
        this.imageView = imageView;
        this.titleView = titleView;
        this.divider = divider;
    }
}
