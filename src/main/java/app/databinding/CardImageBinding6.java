/*
 * Abstract binding base that keeps a card view and an image view passed in by a subclass. It also
 * has an imageUrl string that the constructor never sets, so it stays null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding6 extends androidx.databinding.ViewDataBinding {
  public final MaterialCardView card;
  
  public static final int DEFAULT_VALUE = 0;
  
  public String imageUrl;
  
  public final ImageView image;
  
  public CardImageBinding6(Object bindingComponent, View root, MaterialCardView card, ImageView image) {
    super(bindingComponent, root, 0);
    this.card = card;
    this.image = image;
  }
}
