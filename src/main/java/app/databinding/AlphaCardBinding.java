/*
 * Binds a card holding an image and a title: mapBindings locates the views once, and each rebind
 * loads the inherited primaryText into the image view and writes secondaryText into the title
 * view. A long bit mask records what is stale, and it is read and written only under this object's
 * monitor. invalidateAll marks everything as stale. executeBindings copies and clears the mask
 * before it touches any view, so a change made during the pass starts a new pending state instead
 * of being lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class AlphaCardBinding extends PhotoCardBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3 of the four-slot bindings array is found by id; slots 0 to 2 come from the layout's
    // binding tags.
    sViewsWithIds.put(R.id.viewAlpha, 3);
  }

  public long dirtyFlags = -1;

  public AlphaCardBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private AlphaCardBinding(View root, Object[] bindings) {
    super(null, root, (MaterialCardView) bindings[0], (ImageView) bindings[1],
        (TextView) bindings[2], (View) bindings[3]);
    this.card.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so this one bit makes
      // the next rebind refresh both the image and the title.
      dirtyFlags = 0x4L;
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
    final String imageUrl = this.primaryText;
    final String titleText = this.secondaryText;

    if ((dirtyFlags & 0x5L) != 0) {

        app.util.ImageLoader.loadImage(imageUrl, this.imageView);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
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
