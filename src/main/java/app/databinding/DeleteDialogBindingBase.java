/*
 * Keeps the delete button, cancel layout and root layout as final fields set once in the
 * constructor, and passes the binding component and root to ViewDataBinding with zero observable
 * local fields.
 */
package app.databinding;

public abstract class DeleteDialogBindingBase extends androidx.databinding.ViewDataBinding {

    public DeleteDialogBindingBase(android.view.View root, android.widget.TextView deleteButton
        , androidx.appcompat.widget.LinearLayoutCompat cancelLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, java.lang.Object component) {
        super(component, root, 0);
        this.deleteButton = deleteButton;
        this.cancelLayout = cancelLayout;
        this.rootLayout = rootLayout;
    }

    public final android.widget.TextView deleteButton;
    public final androidx.appcompat.widget.LinearLayoutCompat cancelLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
