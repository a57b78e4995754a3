/*
 * Abstract holder that keeps final references to one image view and two text views, passes zero
 * observable local fields to the base class and declares no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTwoTextBinding extends ViewDataBinding {

  public static final int DEFAULT_ID;

  public final ImageView image;

  public final TextView firstText;

  public final TextView secondText;

  static {
    DEFAULT_ID = 0;
  }

  public ItemImageTwoTextBinding(Object bindingComponent, View root
      , ImageView image
      , TextView firstText
      , TextView secondText) {
    super(bindingComponent, root, 0);

    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
