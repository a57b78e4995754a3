/*
 * Binds the premium settings screen: a root that includes a toolbar, a linear list that includes
 * six settings rows, and a Group whose visibility follows mPremium. The seven included bindings
 * are registered as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to all of them after handling this binding's own state. setPremium
 * stores the value, marks bit 0x80 and requests a rebind. executeBindings then hides the Group
 * when the value is true, shows it otherwise, and runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import plant.identifier.plantparentai.app.R;

public final class PremiumSettingsBinding extends PremiumBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots; this entry says the root in slot 0 includes the toolbar layout, bound into
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // The view in slot 2, the LinearLayout, includes the same settings-row layout six times,
        // bound into slots 4 to 9 in that order.
        sIncludes.setIncludes(2,
            new String[] {"layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting});
        // Slots 10 to 15 are plain views located by id; of these only slot 15 is passed to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPremium, 10);
        sViewsWithIds.put(R.id.tvProTitle, 11);
        sViewsWithIds.put(R.id.tvProSubtitle, 12);
        sViewsWithIds.put(R.id.btnUpgrade, 13);
        sViewsWithIds.put(R.id.tvUpgrade, 14);
        sViewsWithIds.put(R.id.clickPremium, 15);
    }

    public PremiumSettingsBinding(View root) {
        // Passing sIncludes makes mapBindings put binding objects in slots 3 to 9 rather than
        // views, which is why the constructor casts them to IconCardBinding2 and
        // LayoutToolbarBinding.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }
    private PremiumSettingsBinding(View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example premiumLayoutTerm
        // comes from slot 9 and is passed first.
        super(null, root
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (IconCardBinding2) bindings[9]
            , (IconCardBinding2) bindings[4]
            , (IconCardBinding2) bindings[7]
            , (IconCardBinding2) bindings[5]
            , (IconCardBinding2) bindings[6]
            , (IconCardBinding2) bindings[8]
            , (LayoutToolbarBinding) bindings[3]
            );
        // premiumTvPro is the Group in slot 1, whose visibility is driven by mPremium.
        this.premiumTvPro.setTag(null);
        // setContainedBinding makes this binding the included one's container, so a rebind the
        // child requests is routed through this binding.
        if (this.premiumLayoutTerm != null) {
            setContainedBinding(this.premiumLayoutTerm);
        }
        if (this.premiumLayoutLanguage != null) {
            setContainedBinding(this.premiumLayoutLanguage);
        }
        if (this.premiumLayoutPrivacyPolicy != null) {
            setContainedBinding(this.premiumLayoutPrivacyPolicy);
        }
        if (this.premiumLayoutRateMe != null) {
            setContainedBinding(this.premiumLayoutRateMe);
        }
        if (this.premiumLayoutContactUs != null) {
            setContainedBinding(this.premiumLayoutContactUs);
        }
        if (this.premiumLayoutShare != null) {
            setContainedBinding(this.premiumLayoutShare);
        }
        if (this.premiumLayoutSettings != null) {
            setContainedBinding(this.premiumLayoutSettings);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with bit 0x100 and also invalidates every included
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 falls inside the 0x180 mask in executeBindings, so a full rebind also
                // recomputes the Group's visibility.
                mDirtyFlags = 0x100L;
        }
        premiumLayoutSettings.invalidateAll();
        premiumLayoutLanguage.invalidateAll();
        premiumLayoutRateMe.invalidateAll();
        premiumLayoutContactUs.invalidateAll();
        premiumLayoutPrivacyPolicy.invalidateAll();
        premiumLayoutShare.invalidateAll();
        premiumLayoutTerm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or any included one has pending flags, checking in
        // the order listed.
        if (premiumLayoutSettings.hasPendingBindings()) {
            return true;
        }
        if (premiumLayoutLanguage.hasPendingBindings()) {
            return true;
        }
        if (premiumLayoutRateMe.hasPendingBindings()) {
            return true;
        }
        if (premiumLayoutContactUs.hasPendingBindings()) {
            return true;
        }
        if (premiumLayoutPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (premiumLayoutShare.hasPendingBindings()) {
            return true;
        }
        if (premiumLayoutTerm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so anything they observe through it follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        premiumLayoutSettings.setLifecycleOwner(lifecycleOwner);
        premiumLayoutLanguage.setLifecycleOwner(lifecycleOwner);
        premiumLayoutRateMe.setLifecycleOwner(lifecycleOwner);
        premiumLayoutContactUs.setLifecycleOwner(lifecycleOwner);
        premiumLayoutPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        premiumLayoutShare.setLifecycleOwner(lifecycleOwner);
        premiumLayoutTerm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setPremium call during this pass leaves bit
        // 0x80 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean premium = mPremium;
        // Mask 0x180 is bit 0x100 from invalidateAll plus bit 0x80 from setPremium.
        long premiumDirtyFlags = dirtyFlags & 0x180L;
        // Starts at 0, which is View.VISIBLE, so a null or false mPremium leaves the Group shown.
        int premiumSettingsVisibility = 0;

        if (premiumDirtyFlags != 0) {
            // safeUnbox turns null into false; for example setPremium(true) sets 0x80, 0x80 &
            // 0x180 is nonzero, and the Group becomes GONE, while setPremium(null) makes it
            // visible.
            boolean isPremium = androidx.databinding.ViewDataBinding.safeUnbox(premium);
            if (premiumDirtyFlags != 0) {
                dirtyFlags |= isPremium ? 0x400L : 0x200L;
            }
            // hidden when premium, otherwise visible
            if (isPremium) {
                premiumSettingsVisibility = android.view.View.GONE;
            }
        }
        // Visibility is written only in a pass that computed it; otherwise the default 0 would
        // show the Group even for a premium user.
        if ((dirtyFlags & 0x180L) != 0) {
            this.premiumTvPro.setVisibility(premiumSettingsVisibility);
        }
        // The included bindings run after this binding's own update, in the order listed.
        executeBindingsOn(this.premiumLayoutSettings);
        executeBindingsOn(this.premiumLayoutLanguage);
        executeBindingsOn(this.premiumLayoutRateMe);
        executeBindingsOn(this.premiumLayoutContactUs);
        executeBindingsOn(this.premiumLayoutPrivacyPolicy);
        executeBindingsOn(this.premiumLayoutShare);
        executeBindingsOn(this.premiumLayoutTerm);
    }
    @Override
    public void setPremium(java.lang.Boolean Premium) {
        // Stored before the flag is set, so the rebind that follows reads the new value.
        this.mPremium = Premium;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    // pending rebind flags; -1 marks everything as dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the typed setPremium is the path that marks bit 0x80.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
