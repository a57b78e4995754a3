/*
 * Declares the shared shape for a card with left and right icons and two text lines. The
 * constructor stores the card and its four child views. Public fields hold the title, subtitle,
 * two drawables and an icon color for a concrete subclass to bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

public abstract class CardIconBinding extends androidx.databinding.ViewDataBinding {

  public static final int NONE;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView primaryText;

  public String titleText;

  public String subtitleText;

  public Drawable iconDrawable;

  public Drawable placeholderDrawable;

  public Integer iconColor;

  static {
    NONE = 0;
  }

  public CardIconBinding(Object _bindingComponent, View _root, ImageView leftImage,
      ImageView rightImage, MaterialCardView cardView, TextView primaryText,
      TextView secondaryText) {
    // Passes 0 as the count of observed local fields, so this base tracks no observable fields
    // itself.
    super(_bindingComponent, _root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.cardView = cardView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setIconColor(@Nullable Integer iconColor);
}
