/*
 * Abstract binding base for a light-info sheet that exposes its acknowledge button and the list of
 * precaution points.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLightInfoBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView btnIUnderstand;
    public final RecyclerView rvPrecausionPoints;

    static {
        NONE = 0;
    }

    public DialogLightInfoBinding(Object _bindingComponent, View _root, TextView btnIUnderstand,
            RecyclerView rvPrecausionPoints) {
        // Zero declares no observed local fields for the base.
        super(_bindingComponent, _root, 0);
        this.btnIUnderstand = btnIUnderstand;
        this.rvPrecausionPoints = rvPrecausionPoints;
    }
}
