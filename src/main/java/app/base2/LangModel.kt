package app.base2

/**
 * Model class for Language (the language lists' row: Java holders read the fields directly)
 */
data class LanguageItem @JvmOverloads constructor(@JvmField val icon: Int, @JvmField val lang: String, @JvmField val langCode: String, @JvmField var selected: Boolean = false)
