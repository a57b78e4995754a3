// Stands in for the ad SDK's rewarded-ad show request (not served): the listener told of an earned reward.
package adsupport

class RewardHolder(val listener: Listener) {
    fun interface Listener {
        fun onUserEarnedReward()
    }
}
