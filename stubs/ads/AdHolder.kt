// Stands in for the ad SDK's loaded-ad holder (not served): the cache it goes to, its ad unit and the ad.
package ads

class AdHolder(val cache: Any?, val adUnit: Any?, val ad: Any?)
