/*
 * Abstract holder for a rounded avatar image and a Lottie animation view, both passed in by a
 * subclass. It registers no observed fields and binds no data.
 */
package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedLottieBaseBinding extends androidx.databinding.ViewDataBinding {

  public static final int defaultTag = 0;
  // views
  public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
  public final com.airbnb.lottie.LottieAnimationView loaderAnimation;

  public RoundedLottieBaseBinding(Object bindingComponent, View root,
      RoundedImageView avatarImage, LottieAnimationView loaderAnimation) {
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.loaderAnimation = loaderAnimation;
  }
}
