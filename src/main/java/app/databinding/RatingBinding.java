package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.plantdetection.ratingBar.ScaleRatingBar;

/**
 * Base holder for a rating row with a value, unit, and name and rating variables.
 */
public abstract class RatingBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE = 0;
  public final TextView titleView;
  public final ImageView iconView;
  public final LinearLayoutCompat ratingLayout;
  public final TextView countView;
  public final ImageView imageView;
  public final ConstraintLayout container;
  public final ScaleRatingBar ratingBar;
  public final TextView valueView;
  public final TextView unitView;
  public String mName;
  public String mRating;

  public RatingBinding(Object _bindingComponent, View _root
    , TextView titleView
    , ImageView iconView
    , LinearLayoutCompat ratingLayout
    , TextView countView
    , ImageView imageView
    , ConstraintLayout container
    , ScaleRatingBar ratingBar
    , TextView valueView
    , TextView unitView
  ) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.ratingLayout = ratingLayout;
    this.countView = countView;
    this.imageView = imageView;
    this.container = container;
    this.ratingBar = ratingBar;
    this.valueView = valueView;
    this.unitView = unitView;
  }

  /**
   * Name and rating are each applied by subclasses with a rebind.
   */
  public abstract void setName(String Name);
  public abstract void setRating(String Rating);
}
