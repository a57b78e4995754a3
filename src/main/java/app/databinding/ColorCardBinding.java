/*
 * Binds a card's background color, a label's text and the label's text color from three inherited
 * values. Each setter stores its value, ORs a bit into dirtyFlags under the lock, notifies
 * observers and requests a rebind. executeBindings then copies and clears the mask. It updates
 * only the views whose own bit is set, or every view when the all bit 0x8 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class ColorCardBinding extends StatusBaseBinding {

  // Pending-change bits: 0x1 card color, 0x2 label text, 0x4 label color, 0x8 everything.
  public long dirtyFlags = -1;

  public ColorCardBinding(View root) {
    // No id map is passed, so both slots (the card at 0 and the label at 1) come from binding
    // tags.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private ColorCardBinding(View root, Object[] bindings) {
    super(null, root, (MaterialCardView) bindings[0], (TextView) bindings[1]);
    this.cardView.setTag(null);
    this.labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setColorValue(Integer BadgeColor) {
    this.mColorValue = BadgeColor;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setIconValue(Integer BadgeIcon) {
    // The value stored here ends up as the label's text color, not as an image.
    this.mIconValue = BadgeIcon;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    final Integer colorValue = this.mColorValue;
    final String labelText = this.mLabelText;
    final Integer iconValue = this.mIconValue;
    int colorValueCardBackgroundColor = 0;
    int angelInfoVectorIcon = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        // A null Integer becomes 0, which as a color int is fully transparent; the same holds for
        // the label color below.
        colorValueCardBackgroundColor = colorValue != null ? colorValue : 0;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        angelInfoVectorIcon = iconValue != null ? iconValue : 0;

    }
    // Example: after setColorValue alone the mask is 0x1. 0x1 & 0x9 is nonzero, so the card is
    // recolored, while 0x1 & 0xa and 0x1 & 0xc are both zero, so the label is left untouched.
    if ((dirtyFlags & 0x9L) != 0) {
        this.cardView.setCardBackgroundColor(colorValueCardBackgroundColor);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.labelView.setTextColor(angelInfoVectorIcon);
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
