/*
 * Concrete binding for a card with an icon and two text views. The constructor locates the views
 * in the inflated root and schedules a full pass through invalidateAll. executeBindings then
 * copies the inherited title and subtitle strings into their text views, each only when its own
 * dirty bits are set.
 */
package app.databinding;

import android.view.View;

public final class ItemIconTextCardBinding extends ItemCardBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
    // ivIcon carries no binding expression, so it comes after the root and the two tagged text
    // views, at index 3 of the four-slot array mapBindings returns.
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivIcon, 3);
  }

  public long mDirtyFlags = -1L;

  public ItemIconTextCardBinding(View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private ItemIconTextCardBinding(View root, Object[] bindings) {
    super(null, root
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings finds expression views by their layout tags, and those tags are cleared once the
    // views are held in fields.
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(plant.identifier.plantparentai.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in both masks of executeBindings: 8 & 0xa and 8 & 0xc are both non-zero, so a
        // full invalidation rewrites both texts.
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
    java.lang.String valueText = mTitle;
    java.lang.String unitText = mSubtitle;
    long unitFlags = dirtyFlags & 0xcL;

    // 0xa is bits 0x2 and 0x8, so a title-only change or a full invalidation passes while a
    // subtitle-only bit 0x4 does not.
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, valueText);
    }
    if (unitFlags != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, unitText);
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
