/*
 * A property delegate holding one value. Reads return it. Each write first asks beforeChange,
 * which approves by default, and only on approval stores the new value and calls afterChange with
 * the old and new values. A vetoed write leaves the value unchanged, and afterChange is not
 * called.
 */
package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty(initialValue: Any?)  : ReadWriteProperty<Any?, Any?> {

    /**
     * The observed value.
     */
    private var value: Any? = initialValue

    public override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value
    }

    public override fun  setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    override fun toString(): String {

        return "ObservableProperty(value=$value)"

    }

    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean = true

}
