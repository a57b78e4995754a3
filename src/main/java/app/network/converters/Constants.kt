/*
 * Holds two mutable process-wide fields in a non-instantiable holder class.
 */
package app.network.converters

class Constants private constructor() {
    companion object {

        @JvmField
        var boolean = false

        @JvmField
        var text: String = ""
    }
}
