/*
 * Abstract binding base that keeps a content view beside the root; subclasses supply both views
 * and an optional binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    public final View contentView;

    public CardBindingBase(View _root, View contentView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }
}
