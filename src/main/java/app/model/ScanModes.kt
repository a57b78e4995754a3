package app.model

import image.DrawableLoader

/** The upload screen's plant identification mode. */
object PlantMode : DrawableLoader()

/** The upload screen's insect identification mode. */
object InsectMode : DrawableLoader()

/** The upload screen's mushroom identification mode. */
object MushroomMode : DrawableLoader()
