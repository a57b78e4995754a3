/*
 * Abstract binding base for a popular-plant card with an icon and a label, plus title and subtitle
 * strings for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPopularPlantBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final TextView labelView;
    public String mSubtitleText;
    public String mTitleText;

    static {
        NONE = 0;
    }

    /**
     * Zero observed local fields; the card, icon and label are stored as given.
     */
    public ItemPopularPlantBinding(Object _bindingComponent, View _root
            , MaterialCardView cardView, ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
