package pd

/** A row of a key/value list: rows match by key and rebind when the value changes. */
data class KeyedPair(val key: String, val value: String)
