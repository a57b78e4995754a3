/*
 * Concrete binding for a layout with a root ConstraintLayout, an icon and a title. It maps three
 * view slots, then sets the title text from the inherited label field whenever a rebind finds the
 * label bit or the full-refresh bit dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class IconTextBinding2 extends IconTextBaseBinding {
  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 2.
   */
  public long dirtyFlags = -1;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Only the icon is found by id, in slot 2; mapBindings finds slots 0 and 1 (the root and the
    // title) through layout tags.
    sViewsWithIds.put(R.id.ivIcon, 2);
  }
  
  public IconTextBinding2(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  
  private IconTextBinding2(View root, Object[] bindings) {
    // The base call takes the slots in the order root layout, icon, title.
    super(null, root, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[2], (TextView)bindings[1]);
    this.rootLayout.setTag((Object)null);
    this.titleView.setTag((Object)null);
    // Lets the data binding framework find this binding from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full refresh, and the 0x3 mask in executeBindings covers it together with
      // bit 1.
      this.dirtyFlags = 2;
    } 
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    } 
    String label = this.label;
    // For example, after invalidateAll the flags are 2, and 2 & 0x3 = 2, so the title receives
    // label even when it is null.
    if ((dirtyFlags & 0x3) != 0)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label); 
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted through this generic path, so label is not set through it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
