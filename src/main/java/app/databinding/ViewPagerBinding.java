/*
 * Binds a screen with an included toolbar, a ViewPager2 and a RecyclerView. The constructor maps
 * six slots, with slot 1 holding the toolbar's own binding, and the class forwards invalidation,
 * the lifecycle owner, pending checks and rebinds to that toolbar binding. It has no variables of
 * its own, so its rebind only clears its flag and runs the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import plant.identifier.plantparentai.app.R;

public final class ViewPagerBinding extends ViewPagerBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    // Six slots match the count passed to mapBindings; the include sits under the root at index 0
    // and lands in slot 1.
    androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes = includedLayouts;
    String[] layouts = { "layout_toolbar_centred_title" };
    includedLayouts.setIncludes(0, layouts, new int[] { 1 }, new int[] { R.layout.layout_toolbar_centred_title });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The guidelines take slots 2 and 3 but are not handed to the base class.
    sparseIntArray.put(R.id.glStart, 2);
    sparseIntArray.put(R.id.glEnd, 3);
    sparseIntArray.put(R.id.viewPager, 4);
    sparseIntArray.put(R.id.rvSwipe, 5);
  }
  
  public ViewPagerBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }
  
  private ViewPagerBinding(View root, Object[] bindings) {
    // The base arguments come in toolbar, list, pager order, which is slot order 1, 5, 4.
    super(null, root, (ImageTextBinding)bindings[1], (RecyclerView)bindings[5], (ViewPager2)bindings[4]);
    androidx.databinding.ViewDataBinding includedBinding = this.toolbar;
    // Registers the toolbar binding as contained by this one.
    if (includedBinding != null)
      setContainedBinding(includedBinding); 
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // This check runs outside the lock because the toolbar binding guards its own flags.
    if (this.toolbar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The value 8 marks a full refresh, and the toolbar is invalidated too so its views are
      // rewritten as well.
      this.dirtyFlags = 8L;
    } 
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Gives the toolbar binding the same lifecycle owner as this one.
    this.toolbar.setLifecycleOwner(owner);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // The toolbar's pending bindings run here even though this binding writes no views itself.
    executeBindingsOn(this.toolbar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
