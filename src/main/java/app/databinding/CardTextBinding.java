/*
 * Declares the base binding for a text card. It keeps the card, its icon and two text views as
 * final references. Public title, subtitle and description strings are there for subclasses to
 * bind into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends androidx.databinding.ViewDataBinding {

  public static final int NONE;

  public String title;

  public String subtitle;

  public String description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView primaryText;

  static {
    NONE = 0;
  }

  public CardTextBinding(Object _bindingComponent, View _root, MaterialCardView cardView, ImageView iconImage,
      TextView primaryText, TextView secondaryText) {
    // The 0 means this class tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
