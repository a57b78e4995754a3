/*
 * Acts as one ValueAnimator update listener whose behaviour is chosen by the kind code. Kinds 0
 * and 1 pass the state, cast to s7_2, together with the view and the animator to N0.b or N0.a on
 * every frame; any other kind ignores the animator and redraws the parent of a held view.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7_2;

import ui.ViewHolderRef;
import anim.AnimationBinding;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object state;
    public final View view;

    public AnimatorUpdateDispatcher(View view, int i, Object state) {
        this.kind = i;
        this.state = state;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        View view = this.view;
        Object state = this.state;
        switch (i) {
            case 0:
                N0.b((s7_2) state, view, valueAnimator);
                return;
            case 1:
                N0.a((s7_2) state, view, valueAnimator);
                return;
            default:
                AnimationBinding animationBinding = (AnimationBinding) state;
                // For the default kind, state must be an AnimationBinding whose target is a
                // ViewHolderRef, otherwise the casts throw ClassCastException; the view field is
                // not used in this branch.
                ViewHolderRef viewHolderRef = (ViewHolderRef) animationBinding.target;
                ((View) viewHolderRef.view.getParent()).invalidate();
                return;
        }
    }
}
