/*
 * Abstract data-binding base that holds final references to a MaterialCardView and an ImageView,
 * plus a mutable label string and a DEFAULT_ID constant of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public String label;

    public final MaterialCardView card;
    public final ImageView image;

    static {
        DEFAULT_ID = 0;
    }

    public ImageCardBinding3(Object obj, View view, MaterialCardView materialCardView, ImageView imageView) {
        // The 0 declares no observable local fields to ViewDataBinding.
        super(obj, view, 0);
        this.card = materialCardView;
        this.image = imageView;
    }
}
