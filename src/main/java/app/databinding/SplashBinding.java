/*
 * Binds a splash layout. It maps five view slots, passes the rounded image and the loading
 * animation to the base class, and checks that the included progress layout holds its two required
 * children, throwing if either is absent. It carries no variables, so a rebind only clears its
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import plant.identifier.plantparentai.app.R;

public final class SplashBinding extends RoundedLottieBaseBinding {
  public long dirtyFlags = -1L;

  /**
   * Slots 1 to 4 are found by id, and slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pb_layout, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.pbSplash, 3);
    sViewsWithIds.put(R.id.pbSplash_loading, 4);
  }

  public SplashBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private SplashBinding(View root, Object[] bindings) {
    // Slot 2 (ivIcon) becomes the image and slot 4 (pbSplash_loading) the animation.
    super(null, root, (RoundedImageView)bindings[2], (LottieAnimationView)bindings[4]);
    // The included progress layout must contain its progress bar and its ad-break text.
    Object progressLayout = bindings[1];
    // When slot 1 is absent from the layout, the check is skipped.
    if (progressLayout != null) {
      View layoutView = (View)progressLayout;
      // The id starts as the progress bar's, so the message names it when it is missing; once the
      // progress bar is found, the id switches to tvAdBreak. For example, with the progress bar
      // present and tvAdBreak absent, found stays false and the message names tvAdBreak.
      int missingId = com.ironsource.sdk.mediation.R.id.progressBar;
      boolean found = false;
      if (androidx.viewbinding.ViewBindings.findChildViewById(layoutView, com.ironsource.sdk.mediation.R.id.progressBar) != null) {
        missingId = R.id.tvAdBreak;
        found = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvAdBreak) != null;
      } 
      if (!found) {
        String resourceName = layoutView.getResources().getResourceName(missingId);
        // The message ends with the resource's full package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } 
    } 
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      } 
      return pending;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value reports pending work; executeBindings only clears it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No view depends on a variable, so there is nothing to write.
      this.dirtyFlags = 0L;
      return;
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
