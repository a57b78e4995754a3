/*
 * Setter-style contract for a host: it takes visibility, consent details and property-change
 * notices, plus the error handler, command processor and web view observer it hands work to.
 */
package app.ads.mraid;

import webview.WebViewObserver;

public interface MraidHost {
    void notifyPropertiesChange(boolean measured);

    void setAdVisibility(boolean visibility);

    void setConsentStatus(boolean granted, String consentStatus, String consentSource, String purposes, String regulation);

    void setErrorHandler(ItemConstants itemConstants);

    void setMraidDelegate(MraidCommandProcessor commandProcessor);

    void setWebViewObserver(WebViewObserver webViewObserver);
}
