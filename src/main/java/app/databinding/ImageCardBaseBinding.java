/*
 * Abstract base for an image card holding an arrow image, a plant image and a title, plus three
 * variables that subclasses apply in executeBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public final ImageView arrowImage;

    public final ImageView plantImage;

    public final TextView titleText;

    /**
     * May be null; the subclass unboxes it with safeUnbox, so null acts as false.
     */
    public Boolean checked;

    public Drawable drawable;

    public String text;

    public ImageCardBaseBinding(Object _bindingComponent, View _root, ImageView arrowImage, ImageView plantImage, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.arrowImage = arrowImage;
        this.plantImage = plantImage;
        this.titleText = titleText;
    }
}
