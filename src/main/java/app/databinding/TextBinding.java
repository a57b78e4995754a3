/*
 * Abstract binding base holding one text view from a subclass and a text string that the
 * constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  public String text;
  
  public final TextView textView;
  
  public TextBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
