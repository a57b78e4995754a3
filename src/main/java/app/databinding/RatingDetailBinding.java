package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.syneza.plantdetection.ratingBar.ScaleYellowRatingBar;

/**
 * Base holder for a rating card with a yellow rating bar and summary variable.
 */
public abstract class RatingDetailBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE = 0;
  public final TextView titleView;
  public final ImageView iconView;
  public final LinearLayoutCompat ratingLayout;
  public final TextView countView;
  public final FrameLayout frameLayout;
  public final ImageView imageView;
  public final ConstraintLayout container;
  public final ScaleYellowRatingBar ratingBar;
  public final Group groupView;
  public final TextView ratingText;
  public String mSummary;

  public RatingDetailBinding(Object _bindingComponent, View _root
    , TextView titleView
    , ImageView iconView
    , LinearLayoutCompat ratingLayout
    , TextView countView
    , FrameLayout frameLayout
    , ImageView imageView
    , ConstraintLayout container
    , ScaleYellowRatingBar ratingBar
    , Group groupView
    , TextView ratingText
  ) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.ratingLayout = ratingLayout;
    this.countView = countView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.container = container;
    this.ratingBar = ratingBar;
    this.groupView = groupView;
    this.ratingText = ratingText;
  }

  /**
   * Subclasses store the summary and schedule a rebind.
   */
  public abstract void setSummary(String Summary);
}
