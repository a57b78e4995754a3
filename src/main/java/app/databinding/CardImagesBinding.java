/*
 * Holds the three views of a card layout with a left and a right image, handed in by a subclass
 * that locates them in the inflated tree; the 0 passed to super means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImagesBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE = 0;
  public final MaterialCardView cardView;
  public final ImageView leftImage;
  public final ImageView rightImage;

  public CardImagesBinding(Object _bindingComponent, View _root
    , MaterialCardView cardView
    , ImageView leftImage
    , ImageView rightImage
  ) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
