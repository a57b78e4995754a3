/*
 * Waits 100 ms, then collapses repeatRow; it does nothing when binding or the layout is null.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import kotlinx.coroutines.delay

suspend fun ReminderFragment.collapseRepeat() {
                    delay(100)
                    binding?.repeatRow?.expandableLayout?.setExpanded(false)
                }
