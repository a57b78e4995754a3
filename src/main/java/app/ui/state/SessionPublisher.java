/*
 * Sends a SessionEvent over a transport named FIREBASE_APPQUALITY_SESSION with json encoding and
 * default priority.
 */
package app.ui.state;

import com.google.android.datatransport.Priority;

public final class SessionPublisher implements SessionPublisherApi {
	public final nb.c_2 transportFactoryProvider;

	public SessionPublisher(nb.c_2 transportFactoryProvider) {
		this.transportFactoryProvider = transportFactoryProvider;
	}

	public final void publishSession(SessionEvent sessionEvent) {
		// The factory is fetched from the provider on every publish call rather than stored.
		y7.e_2 factory = (y7.e_2) transportFactoryProvider.get();
		y7.c_2 jsonEncoding = new y7.c_2("json");
		ua.x_2 transformer = new ua.x_2(this, 6);
		((b8.p_2) factory).a("FIREBASE_APPQUALITY_SESSION", jsonEncoding, transformer).a(new y7.a_2(sessionEvent, Priority.DEFAULT, null), new ba.b_2(8));
	}
}
