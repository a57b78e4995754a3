/*
 * Binds a card row that shows two texts. executeBindings reads two base fields as Strings and
 * writes one into the title view and one into the subtitle view, each only when its dirty bits are
 * set. The constructor maps five slots, passes the card and both texts to the base binding and
 * starts with a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class IconCardBinding extends PagerBinding {
  /**
   * Slots 3 and 4 are found by id, while slots 1 and 2, the two texts, have no entry and rely on
   * their binding tags. The icon at slot 4 is mapped but not handed on.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardIcon, 3);
    sViewsWithIds.put(R.id.ivIcon, 4);
  }

  public long mDirtyFlags = -1L;

  public IconCardBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the base binding.
  private IconCardBinding(View root, Object[] bindings) {
    super(null, root,
        (MaterialCardView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[2]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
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
      // Bit 0x8 is the full-rebind bit and is present in both masks, 0xc and 0xa, so this value
      // refreshes both texts.
      mDirtyFlags = 8L;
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
    String viewPagerGetValue = (String) (Object) viewPager;
    String recyclerListGetValue = (String) (Object) listView;
    long dirtyFlagsAnd0xaL = dirtyFlags & 0xaL;
    // listView feeds the title and viewPager feeds the subtitle, despite their names.
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, recyclerListGetValue);
    }
    if (dirtyFlagsAnd0xaL != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewPagerGetValue);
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
