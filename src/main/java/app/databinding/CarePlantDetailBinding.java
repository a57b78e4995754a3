/*
 * Abstract holder for a plant-care detail screen that keeps three cards, eleven Groups, an image,
 * an included binding, a list, sixteen text views and a WebView, all passed in through the
 * constructor. Fourteen plain string fields and three abstract setters make up the data side. The
 * concrete subclass decides how those values reach the views, because nothing in this class binds
 * or observes data.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CarePlantDetailBinding extends androidx.databinding.ViewDataBinding {

  // views
  public final ImageView imageView;
  public final Group groupEighth;
  public final Group groupEleventh;
  public final Group groupFifth;
  public final Group groupFirst;
  public final Group groupFourth;
  public final Group groupNinth;
  public final Group groupSecond;
  public final Group groupSeventh;
  public final Group groupSixth;
  public final Group groupTenth;
  public final Group groupThird;
  public final MaterialCardView primaryCard;
  public final MaterialCardView secondaryCard;
  public final MaterialCardView tertiaryCard;
  public final RecyclerView recyclerView;
  /**
   * textView1 to textView16 are declared in string order (1, 10, 11 up to 16, then 2 to 9), while
   * the constructor takes them in numeric order.
   */
  public final TextView textView1;
  public final TextView textView10;
  public final TextView textView11;
  public final TextView textView12;
  public final TextView textView13;
  public final TextView textView14;
  public final TextView textView15;
  public final TextView textView16;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textView9;
  public final WebView webView;
  /**
   * These strings are public and mutable with no change notice here, so assigning one does not by
   * itself refresh any view.
   */
  public String text1;
  public String text2;
  public String text3;
  public String text4;
  public String text5;
  public String text6;
  public String text7;
  public String text8;
  public String text9;
  public String text10;
  public String text11;
  public String text12;
  public String text13;
  public String text14;
  /**
   * Binding of the included layout; the included layout's views are reached through it, not
   * through fields of this class.
   */
  public final ImageTextBinding innerBinding;

  /**
   * Parameters come as three cards, then the Groups from first to eleventh, the image, the inner
   * binding, the list, textView1 to textView16 and the WebView. Many parameters share a type, so
   * passing two in the wrong order still compiles and silently wires the wrong view.
   */
  public CarePlantDetailBinding(Object bindingComponent, View root,
      MaterialCardView primaryCard, MaterialCardView secondaryCard, MaterialCardView tertiaryCard,
      Group groupFirst, Group groupSecond, Group groupThird, Group groupFourth, Group groupFifth,
      Group groupSixth, Group groupSeventh, Group groupEighth, Group groupNinth, Group groupTenth,
      Group groupEleventh, ImageView imageView, ImageTextBinding innerBinding,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, WebView webView) {
    // The last argument reserves one observed-field slot in ViewDataBinding, where a subclass can
    // register a listener.
    super(bindingComponent, root, 1);
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.tertiaryCard = tertiaryCard;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupFourth = groupFourth;
    this.groupFifth = groupFifth;
    this.groupSixth = groupSixth;
    this.groupSeventh = groupSeventh;
    this.groupEighth = groupEighth;
    this.groupNinth = groupNinth;
    this.groupTenth = groupTenth;
    this.groupEleventh = groupEleventh;
    this.imageView = imageView;
    this.innerBinding = innerBinding;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.webView = webView;
  }

  /**
   * Each setter is left to the concrete subclass, which chooses which view gets the value and when
   * it is rebound.
   */
  public abstract void setDescriptionText(String descriptionText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setTitleText(String titleText);
}
