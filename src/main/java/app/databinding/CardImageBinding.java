package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import binding.DataBindingUtil;

/**
 * Base for a layout of one card holding an image; label is the value subclasses bind into the
 * image.
 */
public abstract class CardImageBinding extends DataBindingUtil {
    public CardImageBinding(Object bindingComponent, View root, MaterialCardView cardView, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public final MaterialCardView cardView;
    public final ImageView imageView;

    public static final int layoutVersion = 0;
    public String label;
}
