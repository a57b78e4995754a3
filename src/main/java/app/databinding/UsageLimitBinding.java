/*
 * Binds a usage figures layout that has no bound expressions. It finds thirteen view slots and
 * hands six of them to the base binding. At rebind time it does nothing but clear its flags, so
 * other code has to write any values these views show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import plant.identifier.plantparentai.app.R;

public final class UsageLimitBinding extends ImageQualityBindingBase {
  /**
   * Slot 0, the root, has no id entry and is found by its binding tag. The progress bar id comes
   * from another package's R class and has to match the id in the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.glStart, 1);
    sViewsWithIds.put(R.id.glEnd, 2);
    sViewsWithIds.put(R.id.tvHeader, 3);
    sViewsWithIds.put(R.id.tvActive, 4);
    sViewsWithIds.put(R.id.tvActiveValue, 5);
    sViewsWithIds.put(R.id.tvUsed, 6);
    sViewsWithIds.put(R.id.tvUsedValue, 7);
    sViewsWithIds.put(R.id.tvCanUse, 8);
    sViewsWithIds.put(R.id.tvCanUseValue, 9);
    sViewsWithIds.put(R.id.tvRemaining, 10);
    sViewsWithIds.put(R.id.tvRemainingValue, 11);
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.progressBar, 12);
  }

  public long mDirtyFlags = -1L;

  public UsageLimitBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the base binding.
  private UsageLimitBinding(View root, Object[] bindings) {
    // Keeps slot 1 (glStart) as the Guideline and slot 12 as the ProgressBar, then the texts at 4
    // (tvActive), 5 (tvActiveValue), 11 (tvRemainingValue) and 7 (tvUsedValue), in the base
    // constructor's order.
    super(null, root,
        (Guideline) bindings[1],
        (ProgressBar) bindings[12],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[11],
        (TextView) bindings[7]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // executeBindings never tests this value bit by bit, so it matters only as nonzero for
      // hasPendingBindings.
      mDirtyFlags = 4L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
