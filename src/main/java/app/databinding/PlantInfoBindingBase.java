/*
 * Abstract binding base shared by several dialog and card layouts whose widgets differ. Its five
 * constructors accept different view types and store them in the same fields, which are typed
 * View, ViewGroup or TextView so each fits. Every constructor sets the four final fields.
 * rootLayout and headerText are non-final because some constructors leave them null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import androidx.databinding.ViewDataBinding;

public abstract class PlantInfoBindingBase extends ViewDataBinding {
    public final TextView allowText;
    public final View allowDivider;
    /**
     * Null when built by the second or third constructor.
     */
    public ViewGroup rootLayout;
    public final View denyDivider;
    public final TextView denyText;
    /**
     * Null when built by the third constructor; typed View because the first constructor accepts
     * any view here.
     */
    public View headerText;
    /** Bound values of the card variants: title and subtitle texts, or one body text. */
    public String title;
    public String subtitle;
    public String text;

    /**
     * First form takes guidelines for both dividers and a RecyclerView as the root layout.
     */
    public PlantInfoBindingBase(Object _bindingComponent, View _root, TextView allowText,
            Guideline allowDivider, Guideline denyDivider, RecyclerView rootLayout, TextView denyText,
            View headerText) {
        super(_bindingComponent, _root, 0);
        this.allowText = allowText;
        this.allowDivider = allowDivider;
        this.denyDivider = denyDivider;
        this.rootLayout = rootLayout;
        this.denyText = denyText;
        this.headerText = headerText;
    }

    /**
     * Second form uses a linear layout and a card for the dividers; rootLayout stays null.
     */
    public PlantInfoBindingBase(Object _bindingComponent, View _root, LinearLayoutCompat allowDivider,
            MaterialCardView denyDivider, TextView allowText, TextView denyText, TextView headerText) {
        super(_bindingComponent, _root, 0);
        this.allowDivider = allowDivider;
        this.denyDivider = denyDivider;
        this.allowText = allowText;
        this.denyText = denyText;
        this.headerText = headerText;
    }

    /**
     * Third form uses a card and a switch; neither rootLayout nor headerText is set.
     */
    public PlantInfoBindingBase(Object _bindingComponent, View _root, MaterialCardView allowDivider,
            SwitchCompat denyDivider, TextView allowText, TextView denyText) {
        super(_bindingComponent, _root, 0);
        this.allowDivider = allowDivider;
        this.denyDivider = denyDivider;
        this.allowText = allowText;
        this.denyText = denyText;
    }

    /**
     * Fourth form pairs a linear layout with a scroll view and a constraint root.
     */
    public PlantInfoBindingBase(Object _bindingComponent, View _root, TextView allowText,
            LinearLayoutCompat allowDivider, ConstraintLayout rootLayout, ScrollView denyDivider,
            TextView denyText, TextView headerText) {
        super(_bindingComponent, _root, 0);
        this.allowText = allowText;
        this.allowDivider = allowDivider;
        this.rootLayout = rootLayout;
        this.denyDivider = denyDivider;
        this.denyText = denyText;
        this.headerText = headerText;
    }

    /**
     * Form used by the permission dialog: two dividers, a constraint root and three texts.
     */
    public PlantInfoBindingBase(Object _bindingComponent, View _root, MaterialDivider allowDivider,
            MaterialDivider denyDivider, ConstraintLayout rootLayout, TextView allowText, TextView denyText,
            TextView headerText) {
        super(_bindingComponent, _root, 0);
        this.allowDivider = allowDivider;
        this.denyDivider = denyDivider;
        this.rootLayout = rootLayout;
        this.allowText = allowText;
        this.denyText = denyText;
        this.headerText = headerText;
    }
}
