/*
 * Abstract holder for a root ConstraintLayout, an icon and a title text view, all passed in by a
 * subclass constructor. It observes no fields and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class IconTextBaseBinding extends androidx.databinding.ViewDataBinding {

  public static final int defaultTag = 0;
  // views
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final TextView titleView;
  /**
   * Plain public string with no setter or change notice here, so assigning it does not request a
   * rebind.
   */
  public String label;

  public IconTextBaseBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, AppCompatImageView iconView, TextView titleView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }
}
