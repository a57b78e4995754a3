package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the shimmer layout and its two placeholder views, assigned from the constructor in the
 * order given.
 */
public abstract class LoadingBinding extends a2.f_2 {

  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  @NonNull
  public final View secondPlaceholder;

  public LoadingBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout,
      View firstPlaceholder, View secondPlaceholder) {
    super(_root, 0, _bindingComponent);
    this.shimmerLayout = shimmerLayout;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
  }
}
