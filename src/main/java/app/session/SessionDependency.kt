/*
 * Pairs a mutex with an optional, replaceable subscriber under the Dependency label.
 */
package app.session

import app.common.Subscriber

data class SessionDependency(
    val mutex: qh.a_2,
    var subscriber: Subscriber? = null
) {
    override fun toString(): String = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
