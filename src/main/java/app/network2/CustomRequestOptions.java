/*
 * Subclass of d6.f_2 whose overrides call the inherited method and cast the result back to
 * CustomRequestOptions, so chained option calls keep this type. CustomRequestManager.q creates one
 * and feeds it any other options through a, so this class is what that manager passes to its
 * superclass. A cast throws ClassCastException when the superclass returns another type. clone and
 * i follow the same pattern as in CustomRequestBuilder.
 */
package app.network2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class CustomRequestOptions extends d6.f_2 {
    @Override
    public final d6.a_2 b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    public final d6.a_2 c_5() {
        return (CustomRequestOptions) super.c_5();
    }

    /**
     * Returns the inherited c_5 result, cast to this class, instead of super.clone, and declares
     * no checked exception.
     */
    @Override
    public final Object clone() {
        return (CustomRequestOptions) super.c_5();
    }

    @Override
    public final d6.a_2 d(Class cls) {
        return (CustomRequestOptions) super.d(cls);
    }

    @Override
    public final d6.a_2 e(p5.l_2 value) {
        return (CustomRequestOptions) super.e(value);
    }

    @Override
    public final d6.a_2 f(w5.l_2 value) {
        return (CustomRequestOptions) super.f(value);
    }

    @Override
    public final d6.a_2 g(int value) {
        return (CustomRequestOptions) super.g(value);
    }

    /**
     * Sets the inherited field t to true and returns this same object without calling the
     * superclass version.
     */
    @Override
    public final d6.a_2 i() {
        t = true;
        return this;
    }

    @Override
    public final d6.a_2 j() {
        return (CustomRequestOptions) super.j();
    }

    @Override
    public final d6.a_2 k() {
        return (CustomRequestOptions) super.k();
    }

    @Override
    public final d6.a_2 l() {
        return (CustomRequestOptions) super.l();
    }

    @Override
    public final d6.a_2 n(int width, int height) {
        return (CustomRequestOptions) super.n(width, height);
    }

    @Override
    public final d6.a_2 o(Drawable drawable) {
        return (CustomRequestOptions) super.o(drawable);
    }

    @Override
    public final d6.a_2 p() {
        return (CustomRequestOptions) super.p();
    }

    @Override
    public final d6.a_2 s(n5.i_2 option, Object value) {
        return (CustomRequestOptions) super.s(option, value);
    }

    @Override
    public final d6.a_2 t(n5.g_2 key) {
        return (CustomRequestOptions) super.t(key);
    }

    @Override
    public final d6.a_2 u() {
        return (CustomRequestOptions) super.u();
    }

    @Override
    public final d6.a_2 v(Resources.Theme theme) {
        return (CustomRequestOptions) super.v(theme);
    }

    @Override
    public final d6.a_2 y() {
        return (CustomRequestOptions) super.y();
    }

    /**
     * CustomRequestManager.q calls this on a new instance to take over the given options. The cast
     * keeps the result typed as this class.
     */
    @Override
    public final CustomRequestOptions a(d6.a_2 options) {
        return (CustomRequestOptions) super.a(options);
    }
}
