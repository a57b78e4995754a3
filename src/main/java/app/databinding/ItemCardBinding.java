/*
 * Holds a card with icon, title and subtitle views supplied by a subclass, plus mTitle and
 * mSubtitle strings; no setters or bindings are defined here, so writing those strings into the
 * views happens in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE = 0;
  public final MaterialCardView cardView;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;
  public String mSubtitle;
  public String mTitle;

  public ItemCardBinding(Object _bindingComponent, View _root
    , MaterialCardView cardView
    , ImageView iconView
    , TextView titleView
    , TextView subtitleView
  ) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
