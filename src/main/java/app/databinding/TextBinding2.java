/*
 * Holds one label TextView as a final field and a text string field, passing zero observable
 * fields to ViewDataBinding. NONE is a constant 0 that this class does not read.
 */
package app.databinding;

public abstract class TextBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public TextBinding2(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public final android.widget.TextView label;
    public java.lang.String text;
}
