/*
 * Declares the base binding for a list section made of a titled icon row, a nested RecyclerView
 * and top and bottom divider views. The constructor only keeps these views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * NONE is assigned 0 in the static block below and is not read in this class.
   */
  public static final int NONE;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View bottomDivider;

  static {
    NONE = 0;
  }

  public ItemBinding(Object _bindingComponent, View _root, TextView titleText,
      ImageView iconImage, RecyclerView itemList, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
