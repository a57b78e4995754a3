/*
 * Abstract binding base for a text view with a divider, with two constructors: one also fills the
 * guideline and RecyclerView fields, the other fills only the text view and the divider.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidelineTextBinding extends androidx.databinding.ViewDataBinding {
  public final View divider;
  
  public Guideline guideline;
  
  public RecyclerView recyclerView;
  
  public final TextView textView;
  
  /**
   * The divider argument is typed Guideline here but is stored in the View field, so either
   * constructor can fill it.
   */
  public GuidelineTextBinding(Object bindingComponent, View root, TextView textView, Guideline divider, Guideline guideline, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
    this.divider = divider;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
  }
  
  /**
   * This form leaves guideline and recyclerView null, so anything reading them after this
   * constructor gets null.
   */
  public GuidelineTextBinding(Object bindingComponent, View root, TextView textView, TextView divider) {
    super(bindingComponent, root, 0);
    this.textView = textView;
    this.divider = (View)divider;
  }
}
