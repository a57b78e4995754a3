/*
 * Attaches a binding to the privacy-policy dialog's root only so the dirty-flag cycle and
 * DataBindingUtil lookups work; no views or values are exposed.
 */
package app.databinding;

import android.view.View;

/**
 * Binds dialog_privacy_policy; the code reads none of its views and it has no bound values.
 */
public final class DialogPrivacyPolicyBinding extends androidx.databinding.ViewDataBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
  }

  public long mDirtyFlags = -1L;

  public DialogPrivacyPolicyBinding(View root) {
    // One slot, the root itself; with an empty sViewsWithIds nothing else is collected.
    this(root, mapBindings(null, root, 1, null, sViewsWithIds));
  }
  private DialogPrivacyPolicyBinding(View root, Object[] bindings) {
    super(null, root, 0);
    ((android.view.View) bindings[0]).setTag(null);
    // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding on the root return this
    // instance.
    root.setTag(plant.identifier.plantparentai.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are accepted, so setVariable always reports false and changes nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
