/*
 * Abstract base for a rating row with an image and two text views. It holds start and end colors,
 * left and right drawables and a label for subclasses to bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class RatingBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public final TextView titleText;

    public final TextView detailText;

    /**
     * Boxed, so a color may be null until it is set.
     */
    public Integer endColor;

    public Drawable leftDrawable;

    public String label;

    public Drawable rightDrawable;

    public Integer startColor;

    public RatingBaseBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleText,
        TextView detailText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    /**
     * The only abstract setter; the other variables are plain public fields.
     */
    public abstract void setEndColor(Integer endColor);
}
