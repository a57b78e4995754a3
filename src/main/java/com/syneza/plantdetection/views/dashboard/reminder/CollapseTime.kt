/*
 * Collapses the expandable layout of timeRow after 100 ms, and does nothing once binding is null.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import kotlinx.coroutines.delay

suspend fun ReminderFragment.collapseTime() {
                    delay(100)
                    binding?.timeRow?.expandableLayout?.setExpanded(false)
                }
