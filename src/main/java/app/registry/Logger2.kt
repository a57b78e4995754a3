/*
 * Provides static info, warning, error, debug and clear entry points, callable from Java through
 * @JvmStatic. Each one walks SharedStateHolder.instances and calls the same-named companion
 * function again with the spread arguments, once per entry. When no instances are registered,
 * every call returns without doing anything.
 */
package app.registry

class Logger2 {
    val threadLocal = ThreadLocal<Any>()

    companion object {
        @JvmStatic
        fun logInfo(vararg messages: Any) {
            for (instance in SharedStateHolder.instances) {
                logInfo(*messages)
            }
        }

        @JvmStatic
        fun logWarning(vararg messages: Any) {
            for (instance in SharedStateHolder.instances) {
                logWarning(*messages)
            }
        }

        @JvmStatic
        fun logError(vararg messages: Any) {
            for (instance in SharedStateHolder.instances) {
                logError(*messages)
            }
        }

        @JvmStatic
        fun logDebug(vararg messages: Any?) {
            for (instance in SharedStateHolder.instances) {
                logDebug(*messages)
            }
        }

        @JvmStatic
        fun clearAll() {
            for (instance in SharedStateHolder.instances) {
                clearAll()
            }
        }
    }
}
