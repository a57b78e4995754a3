package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import a2.f_2;

/**
 * Base for an image plus two texts; no observed fields are registered.
 */
public abstract class ItemImageTwoTextBinding extends f_2 {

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
    super(root, 0, bindingComponent);

    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
