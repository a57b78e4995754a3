/*
 * Holds the settings screen's views and a premium flag. The constructor stores each view in
 * parameter order. The six setting rows and the toolbar are included layouts passed as their own
 * bindings, and seven local fields are observed. The flag has an abstract setter for the subclass
 * and a getter over mPremium, so how the pro group reacts to it is decided by the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen (fragment_my_plant_setting): the toolbar, six setting rows, the
 * premium card's click area and the pro group that premium hides.
 */
public abstract class PremiumBindingBase extends ViewDataBinding {
    public final View clItemHeader;
    public final Group premiumTvPro;
    public final IconCardBinding2 premiumLayoutTerm;
    public final IconCardBinding2 premiumLayoutLanguage;
    public final IconCardBinding2 premiumLayoutPrivacyPolicy;
    public final IconCardBinding2 premiumLayoutRateMe;
    public final IconCardBinding2 premiumLayoutContactUs;
    public final IconCardBinding2 premiumLayoutShare;
    public final LayoutToolbarBinding premiumLayoutSettings;

    /**
     * A boxed Boolean, so it is null until a setter assigns it; unboxing getPremium() in a
     * condition before then throws NullPointerException.
     */
    protected Boolean mPremium;

    protected PremiumBindingBase(Object _bindingComponent, View _root, View clItemHeader, Group premiumTvPro,
            IconCardBinding2 premiumLayoutTerm, IconCardBinding2 premiumLayoutLanguage,
            IconCardBinding2 premiumLayoutPrivacyPolicy, IconCardBinding2 premiumLayoutRateMe,
            IconCardBinding2 premiumLayoutContactUs, IconCardBinding2 premiumLayoutShare,
            LayoutToolbarBinding premiumLayoutSettings) {
        // Seven observed local fields; the count sizes ViewDataBinding's table of local field
        // observers.
        super(_bindingComponent, _root, 7);
        this.clItemHeader = clItemHeader;
        this.premiumTvPro = premiumTvPro;
        this.premiumLayoutTerm = premiumLayoutTerm;
        this.premiumLayoutLanguage = premiumLayoutLanguage;
        this.premiumLayoutPrivacyPolicy = premiumLayoutPrivacyPolicy;
        this.premiumLayoutRateMe = premiumLayoutRateMe;
        this.premiumLayoutContactUs = premiumLayoutContactUs;
        this.premiumLayoutShare = premiumLayoutShare;
        this.premiumLayoutSettings = premiumLayoutSettings;
    }

    public abstract void setPremium(Boolean premium);

    public Boolean getPremium() {
        return mPremium;
    }
}
