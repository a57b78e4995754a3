/*
 * Subclass of com.bumptech.glide.l_2 that creates CustomRequestBuilder instances, narrows its
 * inherited builder methods to that type by casting, and makes sure q stores CustomRequestOptions.
 */
package app.network2;

import android.net.Uri;

public final class CustomRequestManager extends com.bumptech.glide.l_2 {
    @Override
    public final com.bumptech.glide.j_2 i(Class cls) {
        // Passes the inherited fields a and b along with this manager. The casts in the methods
        // below succeed only when the superclass results are CustomRequestBuilder instances.
        return new CustomRequestBuilder(a, this, cls, b);
    }

    @Override
    public final com.bumptech.glide.j_2 j() {
        return (CustomRequestBuilder) super.j();
    }

    @Override
    public final com.bumptech.glide.j_2 k() {
        return (CustomRequestBuilder) super.k();
    }

    @Override
    public final com.bumptech.glide.j_2 m() {
        return (CustomRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.j_2 n(Uri uri) {
        return (CustomRequestBuilder) super.n(uri);
    }

    @Override
    public final void q(d6.f_2 options) {
        // Options that are already CustomRequestOptions pass through unchanged. Any other options
        // are applied to a fresh CustomRequestOptions through a, so super.q receives this class
        // either way.
        if (options instanceof CustomRequestOptions) {
            super.q(options);
        } else {
            super.q(new CustomRequestOptions().a(options));
        }
    }

    @Override
    public final CustomRequestBuilder o(String source) {
        return (CustomRequestBuilder) super.o(source);
    }

    /**
     * Passes null for all four superclass arguments.
     */
    protected CustomRequestManager() {
        super(null, null, null, null);
    }
}
