/*
 * Abstract binding base for an input screen. It holds an edit text, two images, two Lottie
 * animations, two groups, a progress bar, a list, two text views, an extra view and an included
 * ImageTitleBinding3. The constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class InputBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageOne;
  
  public final EditText editText;
  
  public final LottieAnimationView animationTwo;
  
  public final Group groupOne;
  
  public final LottieAnimationView animationOne;
  
  /**
   * This is the included layout's own binding object, not a view.
   */
  public final ImageTitleBinding3 inputState;
  
  public final ProgressBar progress;
  
  public final TextView textOne;
  
  public final Group groupTwo;
  
  public final RecyclerView recycler;
  
  public final ImageView imageTwo;
  
  /**
   * This view is separate from the binding's root view, which arrives as rootView; the class keeps
   * both.
   */
  public final View root;
  
  /**
   * The constructor does not set this, so it is null until assigned.
   */
  public Boolean enabled;
  
  public final TextView textTwo;
  
  public InputBinding(Object bindingComponent, View rootView, View root, EditText editText, Group groupOne, Group groupTwo, ImageView imageOne, LottieAnimationView animationOne, LottieAnimationView animationTwo, ImageView imageTwo, ImageTitleBinding3 inputState, ProgressBar progress, RecyclerView recycler, TextView textOne, TextView textTwo) {
    // The 1 reserves one observed-field slot in ViewDataBinding.
    super(bindingComponent, rootView, 1);
    this.root = root;
    this.editText = editText;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.imageOne = imageOne;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.imageTwo = imageTwo;
    this.inputState = inputState;
    this.progress = progress;
    this.recycler = recycler;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
