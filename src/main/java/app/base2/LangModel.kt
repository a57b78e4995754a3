package app.base2

/**
 * Model class for Language
 */
data class LangModel(val icon: Int, val lang: String, val langCode: String, var isSelected: Boolean = false)
