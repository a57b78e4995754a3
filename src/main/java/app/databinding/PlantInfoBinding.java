/*
 * Declares the base binding for a plant info card. The constructor stores the card, its icon image
 * and five text views as final fields. The text views are for the title, subtitle, genus, family
 * and common name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public abstract class PlantInfoBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView commonNameText;

  @NonNull
  public final TextView familyText;

  @NonNull
  public final TextView genusText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public PlantInfoBinding(Object _bindingComponent, View _root, MaterialCardView cardView,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView genusText,
      TextView familyText, TextView commonNameText) {
    // Passes 0 observed local fields. The class declares no bound variables, so there is nothing
    // here for subclasses to rebind.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.genusText = genusText;
    this.familyText = familyText;
    this.commonNameText = commonNameText;
  }
}
