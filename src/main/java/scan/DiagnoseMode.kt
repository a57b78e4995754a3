package scan

import image.DrawableLoader

/** The upload screen's plant-health (diagnose) mode. */
object DiagnoseMode : DrawableLoader()
