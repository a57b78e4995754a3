package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class DiseaseItemBinding extends SingleTextBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The disease text view sits in slot 1 and the root in slot 0, hence an array size of 2.
    sViewsWithIds.put(R.id.tvDisease, 1);
  }

  public long dirtyFlags = -1;

  public DiseaseItemBinding(View root) {
    this(root, a2.f_2.E(root, 2, null, sViewsWithIds));
  }

  private DiseaseItemBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    C();
  }

  @Override
  public final void C() {
    synchronized (this) {
      // Nothing is bound here, so 0x1 only marks a pending state that A() reports.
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
    // With no variables, this pass only clears the flags.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
