/*
 * Abstract data binding for a card that holds one image. The constructor stores the card and image
 * views that a subclass passes in, and imageUrl holds the value that the subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding8 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialCardView cardView;

    public final ImageView imageView;

    public String imageUrl;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardImageBinding8(Object bindingComponent, View view, MaterialCardView materialCardView, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.cardView = materialCardView;
        this.imageView = imageView;
    }
}
