/*
 * Holds an icon, a close button, a text view and their container for a subclass to supply, plus a
 * text value mText; setTitleText is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconView;
  public final ImageView closeView;
  public final ConstraintLayout container;
  public final TextView textView;
  public String mText;

  public ImageTextBinding(Object _bindingComponent, View _root
    , ImageView iconView
    , ImageView closeView
    , ConstraintLayout container
    , TextView textView
  ) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.closeView = closeView;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setTitleText(String TitleText);
}
