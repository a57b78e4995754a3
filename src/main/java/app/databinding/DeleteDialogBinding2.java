/*
 * Abstract binding base for a dialog with a delete button, a cancel container and a root layout,
 * each exposed as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBinding2 extends ViewDataBinding {
    public final TextView btnDelete;
    public final LinearLayoutCompat layoutCancel;
    public final ConstraintLayout rootLayout;

    /**
     * The binding component comes last in this signature but is handed to the base first; the zero
     * tells the base there are no observed local fields.
     */
    public DeleteDialogBinding2(View _root, TextView btnDelete, LinearLayoutCompat layoutCancel,
            ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.btnDelete = btnDelete;
        this.layoutCancel = layoutCancel;
        this.rootLayout = rootLayout;
    }
}
