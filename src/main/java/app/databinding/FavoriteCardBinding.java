/*
 * Abstract data binding base for a favorite card with seven views: two cards, two images and three
 * texts. Subclasses receive a favorite flag through setFavorite.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class FavoriteCardBinding extends ViewDataBinding {
    public FavoriteCardBinding(Object bindingComponent, View root, MaterialCardView cardView, TextView titleText, MaterialCardView actionCard, ImageView iconView, ImageView imageView, TextView labelView, TextView descriptionView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleText = titleText;
        this.actionCard = actionCard;
        this.iconView = iconView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
    }

    /**
     * Takes a boxed Boolean, so null can be passed; the class also exposes isFavorite as a public
     * field.
     */
    public abstract void setFavorite(Boolean favorite);
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final MaterialCardView actionCard;
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView labelView;
    public final TextView descriptionView;

    public Boolean isFavorite;
}
