/*
 * Abstract data binding base for a card that shows one image. It keeps the card and image views,
 * plus a label string that CardItemBinding passes to ImageLoader.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
    public CardImageBinding(Object bindingComponent, View root, MaterialCardView cardView, ImageView imageView) {
        // The zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public final MaterialCardView cardView;
    public final ImageView imageView;

    public static final int layoutVersion = 0;
    public String label;
}
