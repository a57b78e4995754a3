/*
 * Binds a card that shows a loaded icon and a label. executeBindings copies mTitle and mSubtitle,
 * which the base class holds, and pushes them only to the views whose dirty bits are set. The
 * constructor maps the views, clears their tags, registers itself on the root and forces a first
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class CardImageBinding4 extends IconLabelBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // Only slot 3 is filled through this id table. Slots 1 and 2 are cast below to the icon
    // ImageView and the label TextView, and slot 0 is the root.
    viewIds.put(R.id.cardImage, 3);
  }

  public CardImageBinding4(@NonNull View root) {
    this(root, mapBindings(null, root, 4, null, viewIds));
  }

  private CardImageBinding4(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.TextView) bindings[2])
    );
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String mSubtitle = this.mSubtitle;
    java.lang.String mTitle = this.mTitle;

    // 0x4 is the full-refresh bit from invalidateAll, so both checks pass after it. 0x1 alone
    // reloads only the icon from mSubtitle, and 0x2 alone resets only the label text.
    if ((dirtyFlags & 0x5L) != 0) {
      app.util.ImageLoader.loadIcon(mSubtitle, this.iconView);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, mTitle);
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
