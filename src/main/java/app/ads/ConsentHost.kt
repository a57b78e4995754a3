package app.ads

import com.google.android.ump.ConsentInformation

/** Holds the consent information the splash screen's consent step reads once the form is closed. */
class ConsentHost(@JvmField val consentInformation: ConsentInformation = ConsentInformation(true))
