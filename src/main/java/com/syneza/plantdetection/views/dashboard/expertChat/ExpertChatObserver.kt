/*
 * Adapts a plain function to a LiveData Observer. Equality and hashing rest on the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ExpertChatObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter by comparing the functions each
        // wraps.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
