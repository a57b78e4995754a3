package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BaseDataBinding;

public abstract class DeleteDialogBinding2 extends BaseDataBinding {
    public final TextView btnDelete;
    public final LinearLayoutCompat layoutCancel;
    public final ConstraintLayout rootLayout;

    /**
     * Unlike its sibling bases, this one takes the binding component last, after the views.
     */
    public DeleteDialogBinding2(View _root, TextView btnDelete, LinearLayoutCompat layoutCancel,
            ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.btnDelete = btnDelete;
        this.layoutCancel = layoutCancel;
        this.rootLayout = rootLayout;
    }
}
