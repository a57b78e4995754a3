/*
 * Binds a card layout that holds one text view, with no variables and no id lookups. Any
 * executeBindings pass whose dirty bits fall in 0x3 sets that text to null, and invalidateAll's
 * value 2 falls inside that mask.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class CardTextBinding2 extends CardBindingBase {

  public long mDirtyFlags = -1L;

  public CardTextBinding2(View root) {
    // With a null id map, both slots, the card at 0 and the text at 1, have to be found through
    // their binding tags.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  // The layout's views are mapped once and handed to the base binding.
  private CardTextBinding2(View root, Object[] bindings) {
    super(root, (TextView) bindings[1], null);

    ((MaterialCardView) bindings[0]).setTag(null);
    ((TextView) contentView).setTag(null);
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
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.contentView, null);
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
