/*
 * Defines a context key that carries a cast function for matching elements and, for chained keys,
 * records the outermost base key as its root.
 */
package app.coroutines3

import kotlin.coroutines.CoroutineContext

public abstract class AbstractKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    public val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    // Chained keys resolve to the outermost base key
    public val rootKey: CoroutineContext.Key<*> =
        if (baseKey is AbstractKey<*, *>) baseKey.rootKey else baseKey
}
