/*
 * Abstract base binding for a status chip made of a card and a label. It holds icon, label and
 * colour variables, and only the icon and colour have abstract setters for subclasses to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class StatusBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // views
    public final MaterialCardView cardView;
    public final TextView labelView;
    // variables
    public Integer mIconValue;
    public String mLabelText;
    public Integer mColorValue;

    static {
        NONE = 0;
    }

    public StatusBaseBinding(Object _bindingComponent, View _root
        , MaterialCardView cardView
        , TextView labelView
    ) {
        // Registers zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.labelView = labelView;
    }

    public abstract void setIconValue(Integer iconValue);

    public abstract void setColorValue(Integer colorValue);

}
