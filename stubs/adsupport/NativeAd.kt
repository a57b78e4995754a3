// Stands in for the ad SDK's native ad (not served). No ad loads here, so none is ever made by the SDK.
package adsupport

class NativeAd
