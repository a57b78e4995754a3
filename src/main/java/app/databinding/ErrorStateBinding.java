/*
 * Abstract data-binding holder that only stores the view references a subclass hands in. It keeps
 * two title texts, two constraint groups, an animation, an icon, three more text views and a
 * nested toolbar binding, plus one mutable Boolean. The binding logic itself lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorStateBinding extends ViewDataBinding {

  public Boolean errorFlag;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final Group contentGroup;

  public final Group errorGroup;

  public final LottieAnimationView errorAnimation;

  public final ImageView errorIcon;

  public final ImageTextBinding toolbar;

  public final TextView titleHint;

  public final TextView helperText;

  public final TextView buttonText;

  public ErrorStateBinding(Object bindingComponent, View root
      , AppCompatTextView titleText
      , AppCompatTextView subtitleText
      , Group contentGroup
      , Group errorGroup
      , LottieAnimationView errorAnimation
      , ImageView errorIcon
      , ImageTextBinding toolbar
      , TextView titleHint
      , TextView helperText
      , TextView buttonText) {
    // The third argument tells the base class to track one observable local field for this layout.
    super(bindingComponent, root, 1);

    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentGroup = contentGroup;
    this.errorGroup = errorGroup;
    this.errorAnimation = errorAnimation;
    this.errorIcon = errorIcon;
    this.toolbar = toolbar;
    this.titleHint = titleHint;
    this.helperText = helperText;
    this.buttonText = buttonText;
  }
}
