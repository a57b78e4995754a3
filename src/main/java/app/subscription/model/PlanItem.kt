package app.subscription.model

/**
 * One plan row of the paywall: its name and line under it, the store price (and the discounted
 * price with its percentage and offer tag when there is a discount), and whether it is selected.
 */
data class PlanItem(
    val title: String = "",
    val subtitle: String = "",
    var price: String = "",
    var discountedPrice: String = "",
    var offPercent: String = "",
    var offerTag: String = "",
    val isDeactivated: Boolean = false,
    @JvmField var selected: Boolean = false,
)
