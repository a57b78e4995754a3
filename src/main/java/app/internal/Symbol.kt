/*
 * Sentinel value whose toString prints the symbol name inside angle brackets.
 */
package app.internal

/**
 * A named marker object that stands for a state (no value, no owner) where null is a real value.
 */
class Symbol(@JvmField val symbol: String, @JvmField val id: Int) {
    override fun toString(): String = "<$symbol>"
}
