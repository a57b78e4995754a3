/*
 * Abstract base holding an icon ImageView and two TextViews, along with a Drawable field and two
 * String fields that start out null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding2
        extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;
    public String subtitleText;

    public Drawable iconDrawable;

    public String titleText;

    public ImageTextBinding2(Object obj, View view, ImageView imageView, TextView textView,
                             TextView textView2) {
        // The local field count is 0, so no observable fields are tracked.
        super(obj, view, 0);
        // The first TextView parameter becomes subtitleView and the second becomes titleView,
        // which is the reverse of the order the fields are declared in.
        this.iconView = imageView;
        this.subtitleView = textView;
        this.titleView =
                textView2;
    }

    public static final int sVersion = 0;
}
