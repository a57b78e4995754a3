package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BaseDataBinding;

public abstract class DialogLightInfoBinding extends BaseDataBinding {
    public static final int NONE;
    public final TextView btnIUnderstand;
    public final RecyclerView rvPrecausionPoints;

    static {
        // Set in a static block, so NONE is read at run time rather than inlined into callers.
        NONE = 0;
    }

    public DialogLightInfoBinding(Object _bindingComponent, View _root, TextView btnIUnderstand,
            RecyclerView rvPrecausionPoints) {
        super(_root, 0, _bindingComponent);
        this.btnIUnderstand = btnIUnderstand;
        this.rvPrecausionPoints = rvPrecausionPoints;
    }
}
