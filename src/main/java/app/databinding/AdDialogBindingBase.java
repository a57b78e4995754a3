/*
 * Abstract data-binding base for a dialog layout. It holds the layout's views as public final
 * fields, which a subclass passes in once through the constructor. Callers reach the buttons,
 * their texts and the close controls through these fields; nothing here sets text or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the scan-limit dialog (layout_bottom_capture): the watch-ad and go-premium buttons
 * with their texts, and the close controls.
 */
public abstract class AdDialogBindingBase extends ViewDataBinding {
    public final ConstraintLayout cardScanWithoutAds;
    public final View clickAd;
    public final ImageView ivClose;
    public final TextView tvBtn2Subtitle;
    public final TextView tvBtn2Title;
    public final TextView tvBtnSubtitle;
    public final TextView tvBtnTitle;
    public final View viewClose;

    protected AdDialogBindingBase(Object _bindingComponent, View _root,
            ConstraintLayout cardScanWithoutAds,
            View clickAd,
            ImageView ivClose,
            TextView tvBtn2Subtitle,
            TextView tvBtn2Title,
            TextView tvBtnSubtitle,
            TextView tvBtnTitle,
            View viewClose) {
        // Passes 0 as the local field count, so no observable variables are tracked; the fields
        // are assigned after super returns and never change.
        super(_bindingComponent, _root, 0);
        this.cardScanWithoutAds = cardScanWithoutAds;
        this.clickAd = clickAd;
        this.ivClose = ivClose;
        this.tvBtn2Subtitle = tvBtn2Subtitle;
        this.tvBtn2Title = tvBtn2Title;
        this.tvBtnSubtitle = tvBtnSubtitle;
        this.tvBtnTitle = tvBtnTitle;
        this.viewClose = viewClose;
    }
}
