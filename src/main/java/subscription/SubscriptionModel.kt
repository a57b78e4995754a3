/*
 * Holds one subscription offer's display texts and selection state, all defaulting to empty or
 * false.
 */
package subscription

data class SubscriptionModel(
    val title: String = "",
    val subtitle: String = "",
    var price: String = "",
    var discountedPrice: String = "",
    var discountPercentage: String = "",
    var trial: String = "",
    var isSelected: Boolean = false
)
