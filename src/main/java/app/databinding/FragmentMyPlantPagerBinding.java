/*
 * Binds the plant pager screen directly: it declares its six view fields itself instead of passing
 * them to a base. It reads them from a seven-slot array, clears their binding tags, registers on
 * the root and runs the dirty-flag cycle; no values are drawn.
 */
package app.databinding;

import android.view.View;

/**
 * Binds fragment_my_plant_pager: the my-plants, indoor and outdoor sections, each with its list; no bound values.
 */
public final class FragmentMyPlantPagerBinding extends androidx.databinding.ViewDataBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
  }

  /**
   * Slots 1 to 6 fill these in order: a section, then its list, for my plants, indoor and outdoor.
   */
  public final android.widget.LinearLayout myPlantSection;
  public final androidx.recyclerview.widget.RecyclerView myPlantRecycler;
  public final android.widget.LinearLayout indoorSection;
  public final androidx.recyclerview.widget.RecyclerView indoorRecycler;
  public final android.widget.LinearLayout outdoorSection;
  public final androidx.recyclerview.widget.RecyclerView outdoorRecycler;

  public long mDirtyFlags = -1L;

  public FragmentMyPlantPagerBinding(View root) {
    // Slot 0 is the root and is kept in no field; sViewsWithIds is empty, so all seven come from
    // binding tags.
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }
  private FragmentMyPlantPagerBinding(View root, Object[] bindings) {
    // With zero observable fields, only invalidateAll and requestRebind cause a pass.
    super(null, root, 0);
    this.myPlantSection = (android.widget.LinearLayout) bindings[1];
    this.myPlantRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.indoorSection = (android.widget.LinearLayout) bindings[3];
    this.indoorRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.outdoorSection = (android.widget.LinearLayout) bindings[5];
    this.outdoorRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    ((android.view.View) bindings[0]).setTag(null);
    this.myPlantSection.setTag(null);
    this.myPlantRecycler.setTag(null);
    this.indoorSection.setTag(null);
    this.indoorRecycler.setTag(null);
    this.outdoorSection.setTag(null);
    this.outdoorRecycler.setTag(null);
    root.setTag(plant.identifier.plantparentai.app.R.id.dataBinding, this);
    // invalidateAll runs last, after every field is set, so the first scheduled pass sees a fully
    // built binding.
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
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
