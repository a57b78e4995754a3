/*
 * Gives its subclass a final, typed reference to the one bound view, held as an ImageView, with a
 * public constructor and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the full-image item whose one bound view is the loading animation.
 */
public abstract class ItemFullImageBindingBase extends ViewDataBinding {
    public final ImageView lottieAnim;

    public ItemFullImageBindingBase(Object _bindingComponent, View _root, ImageView lottieAnim) {
        super(_bindingComponent, _root, 0);
        this.lottieAnim = lottieAnim;
    }
}
