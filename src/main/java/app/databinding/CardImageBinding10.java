/*
 * Connects a card layout to three views and writes two String fields into them: one goes to
 * ImageLoader for the image view, the other becomes the label text. The public constructor maps
 * the views, and the private one hands them to the base binding, clears their tags, registers
 * itself on the root and forces a full rebind. executeBindings then runs only the updates whose
 * dirty bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.util.ImageLoader;

import plant.identifier.plantparentai.app.R;

public final class CardImageBinding10 extends ItemPopularPlantBinding {

  /**
   * Maps the card image id to slot 3 of the four-slot array; that slot is not passed to the base
   * binding.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardImage, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public CardImageBinding10(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the base binding.
  private CardImageBinding10(View root, Object[] bindings) {
    super(null, root, (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
    cardView.setTag(null);
    iconView.setTag(null);
    labelView.setTag(null);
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the flags under the lock keeps any bit set by another thread during
      // this pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String imageUrlGetValue = mSubtitleText;
    String titleTextGetValue = mTitleText;
    long dirtyFlagsAnd0x6L = dirtyFlags & 0x6L;

    // Mask 0x5 joins bit 0x1 with the full-rebind bit 0x4, so invalidateAll's value 4 reloads the
    // image; 0x6 likewise joins 0x2 and 0x4 for the label.
    if ((dirtyFlags & 0x5L) != 0) {
        ImageLoader.loadImage(imageUrlGetValue, this.iconView);
    }
    if (dirtyFlagsAnd0x6L != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, titleTextGetValue);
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
