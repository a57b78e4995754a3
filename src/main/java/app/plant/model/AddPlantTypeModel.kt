/*
 * Holds a plant type title with a mutable selection flag.
 */
package app.plant.model

data class AddPlantTypeModel(
    val title: String,
    var isSelected: Boolean
)
