/*
 * Holds a single photo view supplied by a subclass, plus the string mPhoto; nothing here writes
 * mPhoto into the view.
 */
package app.databinding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE = 0;
  public final PhotoView photoView;
  public String mPhoto;

  public PhotoViewBinding(Object _bindingComponent, View _root
    , PhotoView photoView
  ) {
    super(_bindingComponent, _root, 0);
    this.photoView = photoView;
  }
}
