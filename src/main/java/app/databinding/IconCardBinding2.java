/*
 * Declares an icon card binding: five final view fields fixed in the constructor plus three
 * variables, text, showArrow and showIcon. Their abstract setters are left to a subclass, which
 * stores each value and schedules a rebind.
 */
package app.databinding;

public abstract class IconCardBinding2 extends androidx.databinding.ViewDataBinding {

    public IconCardBinding2(java.lang.Object _bindingComponent, android.view.View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView arrowView
        , android.widget.ImageView iconView, android.widget.TextView titleView, android.widget.TextView detailView
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    public abstract void setText(java.lang.String text);

    public abstract void setShowArrow(java.lang.Boolean showArrow);

    public abstract void setShowIcon(java.lang.Boolean showIcon);

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView arrowView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView detailView;
    /**
     * These are public so the subclass's executeBindings can read the latest values. Writing them
     * directly raises no dirty bit, so changes should go through the setters to reach the views.
     */
    public java.lang.String text;
    public java.lang.Boolean showArrow;
    public java.lang.Boolean showIcon;
}
