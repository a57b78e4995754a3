/*
 * A singleton context element that is its own key; folding applies the operation once, to itself
 * alone.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

object EmptyCoroutineContext2 : CoroutineContext.Element,
    CoroutineContext.Key<EmptyCoroutineContext2> {

    override val key: CoroutineContext.Key<*>
        get() = this

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }
}
