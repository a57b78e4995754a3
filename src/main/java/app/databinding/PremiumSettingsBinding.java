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

    public static final g.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots; slot 3 under the root holds the toolbar, and slots 4 to 9 under the
        // LinearLayout in slot 2 hold the six settings.
        sIncludes = new g.d_2(16);
        sIncludes.y(0,
            new int[] {3},
            new int[] {R.layout.layout_toolbar},
            new String[] {"layout_toolbar"});
        // All six includes reuse one layout, so only slot order tells them apart: 4 is one, 5 two,
        // 6 three, 7 four, 8 five, 9 six.
        sIncludes.y(2,
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting, R.layout.layout_my_plant_setting},
            new String[] {"layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting", "layout_my_plant_setting"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPremium, 10);
        sViewsWithIds.put(R.id.tvProTitle, 11);
        sViewsWithIds.put(R.id.tvProSubtitle, 12);
        sViewsWithIds.put(R.id.btnUpgrade, 13);
        sViewsWithIds.put(R.id.tvUpgrade, 14);
        sViewsWithIds.put(R.id.clickPremium, 15);
    }

    public PremiumSettingsBinding(View root) {
        this(root, a2.f_2.E(root, 16, sIncludes, sViewsWithIds));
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
            this.settingSix.k = this;
        }
        if (this.settingOne != null) {
            this.settingOne.k = this;
        }
        if (this.settingFour != null) {
            this.settingFour.k = this;
        }
        if (this.settingTwo != null) {
            this.settingTwo.k = this;
        }
        if (this.settingThree != null) {
            this.settingThree.k = this;
        }
        if (this.settingFive != null) {
            this.settingFive.k = this;
        }
        if (this.toolbar != null) {
            this.toolbar.k = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        C();
    }

    @Override
    public final void C() {
        synchronized(this) {
                // 0x100 falls inside the 0x180 mask, so a full rebind recomputes premium
                // visibility.
                mDirtyFlags = 0x100L;
        }
        // Every include is invalidated too, so the whole screen refreshes together.
        toolbar.C();
        settingOne.C();
        settingTwo.C();
        settingThree.C();
        settingFour.C();
        settingFive.C();
        settingSix.C();
        F();
    }

    @Override
    public final boolean A() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any include still has bindings, checked in order, stopping at the first.
        if (toolbar.A()) {
            return true;
        }
        if (settingOne.A()) {
            return true;
        }
        if (settingTwo.A()) {
            return true;
        }
        if (settingThree.A()) {
            return true;
        }
        if (settingFour.A()) {
            return true;
        }
        if (settingFive.A()) {
            return true;
        }
        if (settingSix.A()) {
            return true;
        }
        return false;
    }

    @Override
    public final void H(LifecycleOwner lifecycleOwner) {
        super.H(lifecycleOwner);
        // All seven includes get the same lifecycle owner.
        toolbar.H(lifecycleOwner);
        settingOne.H(lifecycleOwner);
        settingTwo.H(lifecycleOwner);
        settingThree.H(lifecycleOwner);
        settingFour.H(lifecycleOwner);
        settingFive.H(lifecycleOwner);
        settingSix.H(lifecycleOwner);
    }

    @Override
    public final void w() {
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
            boolean isPremium = a2.f_2.G(premium);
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
        this.toolbar.x();
        this.settingOne.x();
        this.settingTwo.x();
        this.settingThree.x();
        this.settingFour.x();
        this.settingFive.x();
        this.settingSix.x();
    }
    // pending rebind flags; -1 marks everything as dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
