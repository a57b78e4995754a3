package app.network2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class CustomRequestBuilder extends com.bumptech.glide.j_2 {
    @Override
    public final com.bumptech.glide.j_2 C_2() {
        return (CustomRequestBuilder) super.C_2();
    }

    @Override
    public final com.bumptech.glide.j_2 G() {
        return (CustomRequestBuilder) super.G();
    }

    @Override
    public final CustomRequestBuilder a(d6.a_2 options) {
        return (CustomRequestBuilder) super.a(options);
    }

    @Override
    public final CustomRequestBuilder e(p5.l_2 value) {
        return (CustomRequestBuilder) super.e(value);
    }

    @Override
    public final CustomRequestBuilder F(tc.b_2 value) {
        return (CustomRequestBuilder) super.F(value);
    }

    @Override
    public final CustomRequestBuilder o(Drawable drawable) {
        return (CustomRequestBuilder) super.o(drawable);
    }

    /**
     * Calls the inherited C_2, not c_5, so this method, clone and C_2 all return what C_2 returns,
     * cast to this class.
     */
    @Override
    public final d6.a_2 c_5() {
        return (CustomRequestBuilder) super.C_2();
    }

    /**
     * Returns the result of the inherited C_2 instead of super.clone, and declares no checked
     * exception.
     */
    @Override
    public final Object clone() {
        return (CustomRequestBuilder) super.C_2();
    }

    @Override
    public final d6.a_2 d(Class cls) {
        return (CustomRequestBuilder) super.d(cls);
    }

    @Override
    public final d6.a_2 f(w5.l_2 value) {
        return (CustomRequestBuilder) super.f(value);
    }

    @Override
    public final CustomRequestBuilder g(int value) {
        return (CustomRequestBuilder) super.g(value);
    }

    /**
     * Sets the inherited field t to true and returns this same builder without calling the
     * superclass version.
     */
    @Override
    public final d6.a_2 i() {
        t = true;
        return this;
    }

    @Override
    public final d6.a_2 j() {
        return (CustomRequestBuilder) super.j();
    }

    @Override
    public final d6.a_2 k() {
        return (CustomRequestBuilder) super.k();
    }

    @Override
    public final d6.a_2 l() {
        return (CustomRequestBuilder) super.l();
    }

    @Override
    public final d6.a_2 n(int width, int height) {
        return (CustomRequestBuilder) super.n(width, height);
    }

    @Override
    public final d6.a_2 p() {
        return (CustomRequestBuilder) super.p();
    }

    @Override
    public final d6.a_2 s(n5.i_2 option, Object value) {
        return (CustomRequestBuilder) super.s(option, value);
    }

    @Override
    public final d6.a_2 t(n5.g_2 key) {
        return (CustomRequestBuilder) super.t(key);
    }

    @Override
    public final d6.a_2 u() {
        return (CustomRequestBuilder) super.u();
    }

    @Override
    public final d6.a_2 v(Resources.Theme theme) {
        return (CustomRequestBuilder) super.v(theme);
    }

    @Override
    public final d6.a_2 y() {
        return (CustomRequestBuilder) super.y();
    }

    @Override
    public final com.bumptech.glide.j_2 z(d6.e_2 value) {
        return (CustomRequestBuilder) super.z(value);
    }

    /**
     * Package-private, so only classes in app.network2, such as CustomRequestManager, can create
     * builders. All four arguments go to the superclass unchanged.
     */
    CustomRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.l_2 requestManager, Class cls, android.content.Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final com.bumptech.glide.j_2 H(Uri uri) {
        return (CustomRequestBuilder) super.H(uri);
    }

    /**
     * Passes the string to the inherited K rather than super.I, then casts the result. J below
     * does the same for its source.
     */
    @Override
    public final com.bumptech.glide.j_2 I(String source) {
        return (CustomRequestBuilder) K(source);
    }

    @Override
    public final com.bumptech.glide.j_2 J(l5.a_2 source) {
        return (CustomRequestBuilder) K(source);
    }
}
