/*
 * View binding for the premium dialog layout. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and both routes end in bind. bind looks up each required
 * child by id in a fixed order and stops at the first one missing, naming its id in a
 * NullPointerException. Only when all four are found is the binding built around the root, which
 * it casts to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.plantparentai.app.R;

/**
 * View binding of premium_dialog: the close area, the offer area, the scans-left line and the
 * terms text.
 */
public final class PremiumDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RelativeLayout relativeLayout;

    public final RelativeLayout rlClose;

    public final TextView textViewTerms;

    public final TextView tvScansLeft;

    private PremiumDialogBinding(ConstraintLayout rootView, RelativeLayout relativeLayout,
            RelativeLayout rlClose, TextView textViewTerms, TextView tvScansLeft) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.rlClose = rlClose;
        this.textViewTerms = textViewTerms;
        this.tvScansLeft = tvScansLeft;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PremiumDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes inflate return the layout root itself, which bind
     * needs; attaching with true would return the parent instead. Attachment is done afterwards
     * with addView.
     */
    public static PremiumDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PremiumDialogBinding bind(View rootView) {
        // id is updated before every lookup, so when one fails it still names the missing view.
        // For example, if rlClose is absent, id holds R.id.rlClose when control falls out of the
        // nested ifs.
        int id = R.id.relativeLayout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.rlClose;
            RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose != null) {
                id = R.id.textViewTerms;
                TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
                if (textViewTerms != null) {
                    id = R.id.tvScansLeft;
                    TextView tvScansLeft = ViewBindings.findChildViewById(rootView, id);
                    if (tvScansLeft != null) {
                        // The cast expects the layout's root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new PremiumDialogBinding((ConstraintLayout) rootView, relativeLayout,
                                rlClose, textViewTerms, tvScansLeft);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id number into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
