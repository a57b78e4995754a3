/*
 * Declares the base binding for a loading view: a ShimmerFrameLayout plus two placeholder views,
 * stored once in the constructor, with no bound variables and 0 observable fields passed up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  @NonNull
  public final View secondPlaceholder;

  public LoadingBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout,
      View firstPlaceholder, View secondPlaceholder) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
  }
}
