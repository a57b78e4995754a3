// Stands in for the ad SDK's ad unit (not served): its id.
package common

class AdUnit(val id: String)
