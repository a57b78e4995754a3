/*
 * Builds a request factory and the matching signals collector for one ad format from a
 * configuration string. The factory is kept in adApi, and the collector built on that same factory
 * is stored in the inherited field a.
 */
package app.ads.unity;

import com.unity3d.scar.adapter.common.b_2;
import com.unity3d.scar.adapter.common.g_2;

import scarconfig.ScarConfig;
import scarrequests.RequestFactory;
import scarrequestsalt.AltRequestFactory;
import scarsignals.SignalsCollector;
import scarsignalsalt.AltSignalsCollector;

public final class AdCache extends g_2 {
    public final int adFormat;
    public final Object adApi;

    public AdCache(b_2 adMetadata, String str, int format) {
        super(adMetadata);

        this.adFormat = format;

        // Only format 1 picks the alternate factory and collector; any other value, such as 0 or
        // 2, gets the standard pair.
        if (format != 1) {
            RequestFactory requestFactory = new RequestFactory(new ScarConfig(str));
            this.adApi = requestFactory;
            this.a = new SignalsCollector(requestFactory);
        } else {
            AltRequestFactory altRequestFactory = new AltRequestFactory(new ScarConfig(str));
            this.adApi = altRequestFactory;
            this.a = new AltSignalsCollector(altRequestFactory);
        }
    }
}
