/*
 * Declares a binding with three image views, a container and a label, all fixed in the
 * constructor, plus one title variable whose abstract setter a subclass implements.
 * PlantDetailBinding10 casts its included toolbar slot to this type.
 */
package app.databinding;

public abstract class ImageTitleBinding3 extends androidx.databinding.ViewDataBinding {

    public ImageTitleBinding3(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.ImageView firstIcon, android.widget.ImageView secondIcon, android.widget.ImageView thirdIcon
        , androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView label
        ) {
        super(_bindingComponent, _root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
        this.label = label;
    }

    public abstract void setTitle(java.lang.String title);

    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView label;
    public java.lang.String title;
}
