/*
 * Abstract base that holds the four views of a card item (two images, an anchor view and a
 * caption), which concrete bindings pass in after mapping them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardImageItemBinding extends
        androidx.databinding.ViewDataBinding {

    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final View anchorView;
    public final TextView captionText;

    /**
     * Parameter order decides where each view goes: the first ImageView becomes primaryImage and
     * the second becomes secondaryImage.
     */
    public CardImageItemBinding(Object obj, View view, ImageView imageView,
                                ImageView imageView2, View view2,
                                TextView textView) {
        // sVersion (0) is passed as the local field count, so no observable fields are tracked.
        super(obj, view, sVersion);
        this.primaryImage =
                imageView;
        this.secondaryImage = imageView2;
        this.anchorView =
                view2;
        this.captionText = textView;
    }

    public static final int sVersion = 0;
}
