/*
 * Abstract holder for two text views plus a public mutable string field; it tracks no observable
 * local fields and leaves all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTwoTextBinding extends ViewDataBinding {

  public static final int DEFAULT_ID;

  public String text;

  public final TextView firstText;

  public final TextView secondText;

  static {
    DEFAULT_ID = 0;
  }

  public ItemTwoTextBinding(Object bindingComponent, View root
      , TextView firstText
      , TextView secondText) {
    super(bindingComponent, root, 0);

    this.firstText = firstText;
    this.secondText = secondText;
  }
}
