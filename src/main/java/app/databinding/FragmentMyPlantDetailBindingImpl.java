/*
 * Passes fourteen views of the plant detail screen to FragmentMyPlantDetailBinding and runs the
 * dirty-flag cycle: the constructor collects views by binding tag, clears the tags, registers
 * itself on the root and schedules a first pass. Three setters store Boolean flags in inherited
 * fields and each requests another pass.
 */
package app.databinding;

import android.view.View;

/**
 * Binds fragment_my_plant_detail: the pager, the three cards with icon, animation and label, and the list; no bound values.
 */
public final class FragmentMyPlantDetailBindingImpl extends FragmentMyPlantDetailBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
  }

  public long mDirtyFlags = -1L;

  public FragmentMyPlantDetailBindingImpl(View root) {
    // Fifteen slots: 0 is the root, 1 to 3 the cards, 4 a Group, 5, 6 and 9 icons, 7 and 8
    // animations, 10 the list, 11 to 13 labels and 14 the pager; the order must match the base
    // constructor's parameters.
    this(root, mapBindings(null, root, 15, null, sViewsWithIds));
  }
  private FragmentMyPlantDetailBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Clears the binding tag that mapBindings read from each view.
    this.cardFirst.setTag(null);
    this.cardSecond.setTag(null);
    this.cardThird.setTag(null);
    this.iconFirst.setTag(null);
    this.iconSecond.setTag(null);
    this.animationFirst.setTag(null);
    this.animationSecond.setTag(null);
    this.iconThird.setTag(null);
    this.listView.setTag(null);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    this.pager.setTag(null);
    // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this instance from
    // the root.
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final void setFlagFirst(Boolean flagFirst) {
    // Writes the inherited mFlagFirst and schedules a pass without changing mDirtyFlags; the
    // second and third setters do the same for their fields.
    this.mFlagFirst = flagFirst;
    requestRebind();
  }

  @Override
  public final void setFlagSecond(Boolean flagSecond) {
    this.mFlagSecond = flagSecond;
    requestRebind();
  }

  @Override
  public final void setFlagThird(Boolean flagThird) {
    this.mFlagThird = flagThird;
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
