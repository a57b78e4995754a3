/*
 * Abstract holder for a layout with a title, a container, a video view, three recycler lists, two
 * more text views and a divider. Its static inflate helper lets callers create the concrete
 * binding without naming it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoScreenBinding extends ViewDataBinding {

  public static final int DEFAULT_ID;

  public final TextView title;

  public final LinearLayout container;

  public final VideoView videoView;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final RecyclerView tertiaryList;

  public final TextView subtitle;

  public final TextView description;

  public final View divider;

  static {
    DEFAULT_ID = 0;
  }

  public static VideoScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil looks up the binding class registered for activity_in_app_purchase and
    // returns it as this type; attachToRoot decides whether the inflated view is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, plant.identifier.plantparentai.app.R.layout.activity_in_app_purchase, root, attachToRoot);
  }

  public VideoScreenBinding(Object bindingComponent, View root
      , TextView title
      , LinearLayout container
      , VideoView videoView
      , RecyclerView primaryList
      , RecyclerView secondaryList
      , RecyclerView tertiaryList
      , TextView subtitle
      , TextView description
      , View divider) {
    // Zero observable local fields, so this layout tracks no observables.
    super(bindingComponent, root, 0);

    this.title = title;
    this.container = container;
    this.videoView = videoView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.tertiaryList = tertiaryList;
    this.subtitle = subtitle;
    this.description = description;
    this.divider = divider;
  }
}
