/*
 * Binds one string, the inherited text field, into the view held as denyText, and passes the
 * layout's card, read-more button and text views to PlantInfoBindingBase. A rebind copies and
 * clears the mask under the lock. It then writes the text only if bit 0x1 or the all bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class ReadMoreBinding2 extends PlantInfoBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDescription, 2);
    sViewsWithIds.put(R.id.btnReadMore, 3);
    sViewsWithIds.put(R.id.tvReadMore, 4);
    sViewsWithIds.put(R.id.ivReadMore, 5);
  }

  public long dirtyFlags = -1;

  public ReadMoreBinding2(View root) {
    // Six slots: slot 0 is the card, slot 1 is a tagged text view, and slots 2 to 5 are found by
    // the ids above.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private ReadMoreBinding2(View root, Object[] bindings) {
    super(null, root, (LinearLayoutCompat) bindings[3], (MaterialCardView) bindings[0],
        (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
    this.denyDivider.setTag(null);
    this.denyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String text = this.text;

    // Mask 0x3 covers bit 0x1 and the all bit 0x2 set by invalidateAll. Right after construction
    // the mask is 0x2, so the first rebind writes the text whatever its current value.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.denyText, text);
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
