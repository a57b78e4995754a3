package app.databinding;

import android.view.View;

import binding.BaseDataBinding;

/**
 * Minimal base keeping one content view beside the root.
 */
public abstract class CardBindingBase extends BaseDataBinding {
    public final View contentView;

    public CardBindingBase(View _root, View contentView, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.contentView = contentView;
    }
}
