/*
 * Declares a price option binding: ten final view fields from the constructor, covering a discount
 * row, a check box, an offer tag, the root and six text views. It also holds three string
 * variables: priceText, wasPriceText and offPercentageText. The strings have no setters here;
 * PriceItemBindingImpl's executeBindings reads them. NONE is a constant 0 that this class does not
 * read.
 */
package app.databinding;

public abstract class PriceItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public PriceItemBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.LinearLayout discountLayout, android.widget.CheckBox radioButton, android.widget.RelativeLayout offerTagLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView offPercentageView
        , android.widget.TextView priceView, android.widget.TextView beforeView, android.widget.TextView wasPriceView
        , android.widget.TextView priceLabelView, android.widget.TextView oldPriceView) {
        super(_bindingComponent, _root, 0);
        this.discountLayout = discountLayout;
        this.radioButton = radioButton;
        this.offerTagLayout = offerTagLayout;
        this.rootLayout = rootLayout;
        this.offPercentageView = offPercentageView;
        this.priceView = priceView;
        this.beforeView = beforeView;
        this.wasPriceView = wasPriceView;
        this.priceLabelView = priceLabelView;
        this.oldPriceView = oldPriceView;
    }

    public final android.widget.LinearLayout discountLayout;
    public final android.widget.CheckBox radioButton;
    public final android.widget.RelativeLayout offerTagLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView offPercentageView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView beforeView;
    public final android.widget.TextView wasPriceView;
    public final android.widget.TextView priceLabelView;
    public final android.widget.TextView oldPriceView;
    /**
     * Writing these fields raises no dirty bit. In PriceItemBindingImpl only invalidateAll sets a
     * bit, so new values appear after the next full rebind.
     */
    public java.lang.String priceText;
    public java.lang.String wasPriceText;
    public java.lang.String offPercentageText;
}
