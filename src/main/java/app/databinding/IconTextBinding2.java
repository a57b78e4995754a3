package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

/**
 * Binds an icon-and-text row with three slots; slot 2 is the icon found by id, slot 1 the title.
 */
public final class IconTextBinding2 extends IconTextBaseBinding {
  public long dirtyFlags = -1;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Only the icon is looked up by id; root and title come from layout tags.
    sViewsWithIds.put(R.id.ivIcon, 2);
  }
  
  public IconTextBinding2(View root) {
    this(root, a2.f_2.E(root, 3, null, sViewsWithIds));
  }
  
  private IconTextBinding2(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[2], (TextView)bindings[1]);
    this.rootLayout.setTag((Object)null);
    this.titleView.setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    C();
  }
  
  @Override
  public final boolean A() {
    synchronized (this) {
      return dirtyFlags != 0;
    } 
  }
  
  @Override
  public final void C() {
    synchronized (this) {
      // Bit 2 marks a full refresh; w() also rebinds on bit 1, so the 0x3 mask covers both.
      this.dirtyFlags = 2;
    } 
    F();
  }
  
  @Override
  public final void w() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    } 
    String label = this.label;
    if ((dirtyFlags & 0x3) != 0)
      y.d_2.b0(this.titleView, label); 
  }
}
