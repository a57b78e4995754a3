/*
 * Pairs a flag set with an insertion-ordered copy of a string map; EMPTY holds neither.
 */
package app.config

class ConfigFlags(
    val flags: Set<String>,
    map: Map<String, String>
) {
    val entries: LinkedHashMap<String, String> = LinkedHashMap()

    init {
        for ((key, value) in map) {
            entries[key] = value
        }
    }

    companion object {
        val EMPTY = ConfigFlags(emptySet(), emptyMap())
    }
}
