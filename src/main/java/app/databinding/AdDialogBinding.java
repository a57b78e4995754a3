/*
 * Binds the ad dialog layout by mapping its sixteen id-listed views into a 17-slot array. Eight of
 * them go to the base class, including the close views and both button title and subtitle pairs.
 * The binding stores itself as the root's data-binding tag and schedules a rebind. That rebind
 * only resets the dirty flags because this class binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class AdDialogBinding extends AdDialogBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.card, 1);
    viewIds.put(R.id.ivBg, 2);
    viewIds.put(R.id.ivBgTop, 3);
    viewIds.put(R.id.viewClose, 4);
    viewIds.put(R.id.ivClose, 5);
    viewIds.put(R.id.tvTitle, 6);
    viewIds.put(R.id.tvSubtitle, 7);
    viewIds.put(R.id.btnAd, 8);
    viewIds.put(R.id.tvBtnTitle, 9);
    viewIds.put(R.id.tvBtnSubtitle, 10);
    viewIds.put(R.id.clickAd, 11);
    viewIds.put(R.id.cardScanWithoutAds, 12);
    viewIds.put(R.id.tvBtn2Title, 13);
    viewIds.put(R.id.tvBtn2Subtitle, 14);
    viewIds.put(R.id.ivArrow, 15);
    viewIds.put(R.id.ivHeader, 16);
  }

  public AdDialogBinding(@NonNull View root) {
    // 17 is one past the highest id slot, 16, because slot 0 holds the root ConstraintLayout.
    this(root, mapBindings(null, root, 17, null, viewIds));
  }

  private AdDialogBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12])
            , ((android.view.View) bindings[11])
            , ((android.widget.ImageView) bindings[5])
            , ((android.widget.TextView) bindings[14])
            , ((android.widget.TextView) bindings[13])
            , ((android.widget.TextView) bindings[10])
            , ((android.widget.TextView) bindings[9])
            , ((android.view.View) bindings[4])
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 field default with bit 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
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
