/*
 * After 100 ms, collapses the previous row's expandable layout, and does nothing if binding is
 * null.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import kotlinx.coroutines.delay

suspend fun ReminderFragment.collapsePrevious() {
                    delay(100)
                    binding?.previousRow?.expandableLayout?.setExpanded(false)
                }
