/*
 * Binding for a layout whose only job is to locate the view with id circularView and hand it to
 * the SimpleViewBinding parent. It has no variables, so a rebind only clears its dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class CircularViewBinding extends SimpleViewBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circularView, 1);
  }

  public long dirtyFlags = -1;

  public CircularViewBinding(View root) {
    // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the id-mapped circular view.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private CircularViewBinding(View root, Object[] bindings) {
    super(root, (View) bindings[1], null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting one bit makes hasPendingBindings report true until executeBindings has run once.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to push to the views, so the pass only marks the binding clean.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
