package app.hilt.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Keys that a caller may put into CreationExtras for ViewModelFactory.
 */
object CallbackKeys {
    /**
     * An assisted view model's creation callback; it receives the assisted factory.
     */
    @JvmField
    val CREATION_CALLBACK_KEY = object : CreationExtras.Key<(Any) -> Any> {}
}
