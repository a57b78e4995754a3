package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import plant.identifier.plantparentai.app.R;

/**
 * Binds premium settings: a toolbar include, six layout_my_plant_setting includes, and a premium
 * card hidden for premium users.
 */
public final class PremiumSettingsBinding extends PremiumBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots; slot 3 under the root holds the toolbar, and slots 4 to 9 under the
        // LinearLayout in slot 2 hold the six settings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // All six includes reuse one layout, so only slot order tells them apart: 4 is one, 5 two,
        // 6 three, 7 four, 8 five, 9 six.
        sIncludes.setIncludes(2,
            new String[] {"layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPremium, 10);
        sViewsWithIds.put(R.id.tvProTitle, 11);
        sViewsWithIds.put(R.id.tvProSubtitle, 12);
        sViewsWithIds.put(R.id.btnUpgrade, 13);
        sViewsWithIds.put(R.id.tvUpgrade, 14);
        sViewsWithIds.put(R.id.clickPremium, 15);
    }

    public PremiumSettingsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }
    private PremiumSettingsBinding(View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example settingSix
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
        // premiumSettings is the Group in slot 1, whose visibility is driven by mPremium.
        this.premiumSettings.setTag(null);
        // Each included binding is linked back to this one as its parent.
        if (this.settingSix != null) {
            setContainedBinding(this.settingSix);
        }
        if (this.settingOne != null) {
            setContainedBinding(this.settingOne);
        }
        if (this.settingFour != null) {
            setContainedBinding(this.settingFour);
        }
        if (this.settingTwo != null) {
            setContainedBinding(this.settingTwo);
        }
        if (this.settingThree != null) {
            setContainedBinding(this.settingThree);
        }
        if (this.settingFive != null) {
            setContainedBinding(this.settingFive);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 falls inside the 0x180 mask, so a full rebind recomputes premium
                // visibility.
                mDirtyFlags = 0x100L;
        }
        // Every include is invalidated too, so the whole screen refreshes together.
        toolbar.invalidateAll();
        settingOne.invalidateAll();
        settingTwo.invalidateAll();
        settingThree.invalidateAll();
        settingFour.invalidateAll();
        settingFive.invalidateAll();
        settingSix.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any include still has bindings, checked in order, stopping at the first.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (settingOne.hasPendingBindings()) {
            return true;
        }
        if (settingTwo.hasPendingBindings()) {
            return true;
        }
        if (settingThree.hasPendingBindings()) {
            return true;
        }
        if (settingFour.hasPendingBindings()) {
            return true;
        }
        if (settingFive.hasPendingBindings()) {
            return true;
        }
        if (settingSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All seven includes get the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        settingOne.setLifecycleOwner(lifecycleOwner);
        settingTwo.setLifecycleOwner(lifecycleOwner);
        settingThree.setLifecycleOwner(lifecycleOwner);
        settingFour.setLifecycleOwner(lifecycleOwner);
        settingFive.setLifecycleOwner(lifecycleOwner);
        settingSix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; changes during execution set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean premium = mPremium;
        // 0x180 covers bits 0x80 and 0x100; either one means premium visibility must be
        // recomputed.
        long premiumDirtyFlags = dirtyFlags & 0x180L;
        // Default 0 is View.VISIBLE, so a null or false premium leaves the group shown.
        int premiumSettingsVisibility = 0;

        if (premiumDirtyFlags != 0) {
            boolean isPremium = androidx.databinding.ViewDataBinding.safeUnbox(premium);
            if (premiumDirtyFlags != 0) {
                // Records the branch: 0x400 for premium, 0x200 otherwise.
                dirtyFlags |= isPremium ? 0x400L : 0x200L;
            }
            // hidden when premium, otherwise visible
            if (isPremium) {
                premiumSettingsVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.premiumSettings.setVisibility(premiumSettingsVisibility);
        }
        // Includes execute after this binding's own writes, so they refresh on every rebind.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.settingOne);
        executeBindingsOn(this.settingTwo);
        executeBindingsOn(this.settingThree);
        executeBindingsOn(this.settingFour);
        executeBindingsOn(this.settingFive);
        executeBindingsOn(this.settingSix);
    }
    // pending rebind flags; -1 marks everything as dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
