/*
 * Plan lengths as enum constants; ordinal() and values() follow the declaration order here, WEEKLY
 * first.
 */
package com.syneza.plantdetection.enum_

/** The subscription plans the paywalls offer, in their on-screen order. */
enum class SubscriptionDuration {
    WEEKLY,
    MONTHLY,
    YEARLY,
}
