/*
 * Adapts Retrofit's Callback to two untyped functions. Every HTTP response, error statuses
 * included, reaches onResult; network or conversion failures reach onError.
 */
package api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that hands the response to the first function and a failure to the second.
 */
class RetrofitCallback<T>(
    private val onResult: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        onResult(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onError(t)
    }
}
