package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import plant.identifier.plantparentai.app.R;

/**
 * Binds the pager screen: six slots, with slot 1 the included toolbar and slots 2 to 5 found by
 * id.
 */
public final class ViewPagerBinding extends ViewPagerBaseBinding {
  public static final g.d_2 sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    g.d_2 includedLayouts = new g.d_2(6);
    sIncludes = includedLayouts;
    String[] layouts = { "layout_toolbar_centred_title" };
    // Slot 1 receives a nested toolbar binding, so the array element there is a binding rather
    // than a View.
    includedLayouts.y(0, new int[] { 1 }, new int[] { R.layout.layout_toolbar_centred_title }, layouts);
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.glStart, 2);
    sparseIntArray.put(R.id.glEnd, 3);
    sparseIntArray.put(R.id.viewPager, 4);
    sparseIntArray.put(R.id.rvSwipe, 5);
  }
  
  public ViewPagerBinding(View root) {
    // Six equals the largest id slot (5) plus one.
    this(root, a2.f_2.E(root, 6, sIncludes, sViewsWithIds));
  }
  
  private ViewPagerBinding(View root, Object[] bindings) {
    super(null, root, (ImageTextBinding)bindings[1], (RecyclerView)bindings[5], (ViewPager2)bindings[4]);
    a2.f_2 includedBinding = this.toolbar;
    // Links the toolbar back so its changes propagate to this binding.
    if (includedBinding != null)
      includedBinding.k = this; 
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    C();
  }
  
  @Override
  public final boolean A() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.toolbar.A())
      return true; 
    return false;
  }
  
  @Override
  public final void C() {
    synchronized (this) {
      // Bit 8 is the full-refresh mark; this binding has no variables, so w() only clears it.
      this.dirtyFlags = 8L;
    } 
    this.toolbar.C();
    F();
  }
  
  @Override
  public final void H(androidx.lifecycle.u_2 owner) {
    super.H(owner);
    this.toolbar.H(owner);
  }
  
  @Override
  public final void w() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // The only bound content is in the toolbar, so its pending bindings run here.
    this.toolbar.x();
  }
}
