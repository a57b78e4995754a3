// Stands in for the ad SDK's rewarded ad (not served). No ad loads here, so none is ever made by the SDK.
package adtypes

class RewardedAd
