/*
 * Holds typed references to every control of the chat screen, so a concrete subclass passes the
 * views in once and callers reach each one without a lookup. All fields are final and set only by
 * the constructor; the class adds no state, variables or observers of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the expert chat screen (fragment_expert_chat): message list, input, send, mic, ad and
 * toolbar controls.
 */
public abstract class ChatBindingBase extends ViewDataBinding {
    public final EditText etChat;
    public final ImageView ivAdChat;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final ImageView ivMic;
    public final ImageView ivSentChat;
    public final RecyclerView rvChat;
    public final TextView tvMessageLeft;
    /**
     * Typed as an animation view, so callers drive it as an animation rather than setting text on
     * it.
     */
    public final LottieAnimationView tvPro;

    protected ChatBindingBase(Object _bindingComponent, View _root,
            EditText etChat,
            ImageView ivAdChat,
            ImageView ivBack,
            ImageView ivDelete,
            ImageView ivMic,
            ImageView ivSentChat,
            RecyclerView rvChat,
            TextView tvMessageLeft,
            LottieAnimationView tvPro) {
        // The 0 reserves no observable-field slots, so nothing in this base can trigger a rebind
        // by itself.
        super(_bindingComponent, _root, 0);
        this.etChat = etChat;
        this.ivAdChat = ivAdChat;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivMic = ivMic;
        this.ivSentChat = ivSentChat;
        this.rvChat = rvChat;
        this.tvMessageLeft = tvMessageLeft;
        this.tvPro = tvPro;
    }
}
