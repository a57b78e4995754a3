/*
 * Binds the home screen layout, which has no bound expressions. It locates twenty view slots,
 * passes six of them to the base binding and does not keep the rest. executeBindings only clears
 * the dirty flags, so other code has to write any view content. The flags only make
 * hasPendingBindings report a pending pass until a rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ironsource.sdk.mediation.R;

public final class HomeBinding2 extends HomeBindingBase
{
    /**
     * Maps each view id to its slot in the bindings array, and slot 0, the root, has no entry. The
     * toolbar id is read from a different package's R class, so the lookup finds it only if that
     * id equals the toolbar id in this layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvTitle, 2);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvPro, 3);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivHistory, 4);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.glStart, 5);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.glEnd, 6);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardDiagnose, 7);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivPlant, 8);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvPlantTitle, 9);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvPlantSubtitle, 10);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnDiagnose, 11);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvCommonProblems, 12);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvSeeAll, 13);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.rvCommonProblems, 14);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardConsultation, 15);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivConsultation, 16);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvConsultationTitle, 17);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvConsultationSubtitle, 18);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnConsultation, 19);
    }

    public HomeBinding2(final View root)
    {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private HomeBinding2(final View root, final Object[] bindings)
    {
        // Slot to base field: 19 (btnConsultation) becomes titleText, 11 (btnDiagnose) proText, 4
        // (ivHistory) historyIcon, 14 (rvCommonProblems) problemsList, 3 (tvPro) loadingAnimation
        // and 13 (tvSeeAll) seeAllText. Each cast has to match the view class in the layout.
        super(null, root,
                (TextView)bindings[19],
                (TextView)bindings[11],
                (ImageView)bindings[4],
                (RecyclerView)bindings[14],
                (LottieAnimationView)bindings[3],
                (TextView)bindings[13]);

        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Registering under the dataBinding tag lets a later lookup on the root return this
        // instance instead of binding the view again.
        root.setTag(plant.identifier.plantparentai.app.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // executeBindings never tests individual bits, so this value matters only as nonzero
            // for hasPendingBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
