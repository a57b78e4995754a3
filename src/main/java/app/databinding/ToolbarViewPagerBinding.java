/*
 * Wraps a screen made of an included centred-title toolbar, a ViewPager2 and a RecyclerView, and
 * passes them to ViewPagerRecyclerBinding. It owns no data. It forwards invalidation, pending
 * checks, the lifecycle owner and rebinding to the toolbar's child binding, held as tabsBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import plant.identifier.plantparentai.app.R;

public final class ToolbarViewPagerBinding extends ViewPagerRecyclerBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // Six slots: layout 0 includes the toolbar into slot 1 as its own binding, and the ids fill
    // slots 2 to 5.
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar_centred_title"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar_centred_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glStart, 2);
    sViewsWithIds.put(R.id.glEnd, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.rvSwipe, 5);
  }

  public long dirtyFlags = -1;

  public ToolbarViewPagerBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private ToolbarViewPagerBinding(View root, Object[] bindings) {
    // Arguments follow the parent's order: the included binding (slot 1), rvSwipe (slot 5), then
    // viewPager (slot 4).
    super(null, root, (ImageTextBinding) bindings[1], (RecyclerView) bindings[5],
        (ViewPager2) bindings[4]);
    if (tabsBinding != null) {
        // Linking the child as contained makes its rebinds run through this binding.
        setContainedBinding(tabsBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    tabsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The child is asked only when this binding's own mask is zero.
    if (tabsBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tabsBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // The child is rebound only if it has pending work, so the toolbar refreshes in the same pass
    // as this binding.
    executeBindingsOn(tabsBinding);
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
