/*
 * Abstract base for a card with one image: it holds the card and image views and a labelText
 * variable, and passes bindingIndex (0) to the base class as the number of local fields to
 * observe.
 */
package app.databinding;

import android.view.View;

public abstract class CardImageBinding2 extends androidx.databinding.ViewDataBinding {


    // views
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageView;
    // variables
    public String labelText;
    public static final int bindingIndex = 0;

    public CardImageBinding2(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView cardView, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, bindingIndex);
        this.cardView = cardView;
        this.imageView = imageView;
    }

}
