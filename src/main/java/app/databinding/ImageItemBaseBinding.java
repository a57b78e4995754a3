/*
 * Abstract base binding that holds one ImageView plus public Boolean and String variables for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // views
    public final ImageView imageView;
    // variables
    public Boolean mEnableValue;
    public String mTextValue;

    static {
        // NONE is fixed at 0 here and is not used anywhere in this class.
        NONE = 0;
    }

    public ImageItemBaseBinding(Object _bindingComponent, View _root
        , ImageView imageView
    ) {
        // Zero observable local fields are registered, so no field-change callbacks are expected
        // for this binding.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

}
