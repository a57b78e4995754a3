/*
 * Abstract data-binding base that keeps final references to an image card's MaterialCardView and
 * ImageView for subclasses, plus a mutable label string and a DEFAULT_ID constant of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final MaterialCardView card;
    public final ImageView image;
    public String label;

    static {
        DEFAULT_ID = 0;
    }

    public CardBaseBinding(Object obj, View view, MaterialCardView materialCardView, ImageView imageView) {
        // Passing 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.card = materialCardView;
        this.image = imageView;
    }
}
