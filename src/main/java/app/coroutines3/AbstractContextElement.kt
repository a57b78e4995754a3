package app.coroutines3

import kotlin.coroutines.CoroutineContext

// fold, get, minusKey and plus use the defaults of CoroutineContext.Element
public abstract class AbstractContextElement(public override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
