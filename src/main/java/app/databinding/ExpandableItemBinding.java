/*
 * Declares the base binding for an expandable list row. It holds the root layout, an
 * ExpandableLayout, a nested RecyclerView, the title, an arrow and an icon image as final
 * references. A description string is also kept for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableItemBinding extends androidx.databinding.ViewDataBinding {

  public static final int NONE;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  public String description;

  static {
    NONE = 0;
  }

  public ExpandableItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ExpandableLayout expandableLayout, ImageView arrowImage,
      ImageView iconImage, RecyclerView itemList, TextView titleText) {
    // The constructor only stores references; it binds no data and schedules no rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.expandableLayout = expandableLayout;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.titleText = titleText;
  }
}
