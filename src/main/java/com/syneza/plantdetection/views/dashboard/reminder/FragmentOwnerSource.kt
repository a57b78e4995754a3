/*
 * Exposes a producer that returns this fragment itself as the owner.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import androidx.fragment.app.Fragment

internal val Fragment.ownerProducer: () -> Fragment
    get() = { this }
