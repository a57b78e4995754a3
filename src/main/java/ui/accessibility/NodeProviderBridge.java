/*
 * Connects a platform accessibility node provider to overridable callbacks. By default the
 * callbacks create no nodes, perform no actions and find no focus.
 */
package ui.accessibility;

import android.os.Build;
import android.os.Bundle;

import a11y.NodeInfo;
import a11y.PlatformNodeProvider;
import a11y.PlatformNodeProviderApi26;

public class NodeProviderBridge {

    // Platform-side provider; its implementation depends on the API level.
    public final Object provider;

    public NodeProviderBridge(Object provider) {
        this.provider = provider;
    }

    public NodeProviderBridge() {
        // API 26 and later get the API 26 provider, older levels get the base one; each is given
        // this bridge.
        if (Build.VERSION.SDK_INT >= 26) {
            provider = new PlatformNodeProviderApi26(this);
        } else {
            provider = new PlatformNodeProvider(this);
        }
    }

    /**
     * Returns null for every id unless overridden.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    public boolean performAction (int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public NodeInfo findFocusNode(int focusType) {
        return null;
    }

}
