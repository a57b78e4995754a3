/*
 * Converts an HTTP response body to no value: it closes the body so its resources are released,
 * and returns null.
 */
package app.network.converters;

import okhttp3.ResponseBody;

public final class ResponseBodyConverter implements DaoHolder {

    @Override
    public Object convert(Object o) {
        // The generic entry point casts its argument, so any input that is not a ResponseBody
        // throws ClassCastException.
        return convert((ResponseBody) o);
    }

    public Void convert(ResponseBody value) {
        if (value != null) {
            value.close();
        }
        return null;
    }
}
