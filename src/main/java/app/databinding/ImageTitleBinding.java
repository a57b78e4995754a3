/*
 * Holds an icon view and a title view located by a subclass, plus the values mValue and mFlag; it
 * declares no setters, so nothing here writes those values to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTitleBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE = 0;
  public final ImageView iconView;
  public final TextView titleView;
  public String mValue;
  public Boolean mFlag;

  public ImageTitleBinding(Object _bindingComponent, View _root
    , ImageView iconView
    , TextView titleView
  ) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
