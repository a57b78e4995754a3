package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class CircularViewBinding extends SimpleViewBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The circular view is in slot 1 and the root layout in slot 0.
    sViewsWithIds.put(R.id.circularView, 1);
  }

  public long dirtyFlags = -1;

  public CircularViewBinding(View root) {
    this(root, a2.f_2.E(root, 2, null, sViewsWithIds));
  }

  private CircularViewBinding(View root, Object[] bindings) {
    // This superclass takes the root first and a null binding component last, a different order
    // from the sibling bindings.
    super(root, (View) bindings[1], null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    C();
  }

  @Override
  public final void C() {
    synchronized (this) {
      // There are no variables, so 0x1 just marks the binding as pending.
      dirtyFlags = 0x1L;
    }
    F();
  }

  @Override
  public final boolean A() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void w() {
    // Nothing to apply, so only the flags are cleared.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
