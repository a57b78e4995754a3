/*
 * Abstract binding base holding an image view and a title view supplied by a subclass, plus a text
 * string left null by the constructor; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  public String text;
  
  public final ImageView image;
  
  public final TextView titleView;
  
  public ImageTextItemBinding(Object bindingComponent, View root, ImageView image, TextView titleView) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.titleView = titleView;
  }
}
