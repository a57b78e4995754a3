// Stands in for the ad SDK's cache of loaded ads (not served): the ads by ad unit id.
package adcache

class AdCache {
    val ads: MutableMap<String, Any> = HashMap()
}
