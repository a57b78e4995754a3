/*
 * Singleton encoder that writes a DataCollectionStatus into the context it is given as three named
 * fields: the two collection states and the sampling rate, using descriptors built once as static
 * constants.
 */
package app.ui.state;

import com.google.firebase.sessions.DataCollectionState;

import java.io.IOException;

public final class SessionDataCollectionEncoder implements gb.d_2 {
	public static final SessionDataCollectionEncoder INSTANCE = new SessionDataCollectionEncoder();
	public static final gb.c_2 PERFORMANCE = gb.c_2.a("performance");
	public static final gb.c_2 CRASHLYTICS = gb.c_2.a("crashlytics");
	public static final gb.c_2 SESSION_SAMPLING_RATE = gb.c_2.a("sessionSamplingRate");

	@Override
	public final void a(Object value, Object encoderContext) throws IOException {
		// Both arguments are cast unchecked, so a value that is not a DataCollectionStatus throws
		// ClassCastException.
		DataCollectionStatus status = (DataCollectionStatus) value;
		gb.e_2 context = (gb.e_2) encoderContext;
		DataCollectionState performance = status.performance;
		context.b(PERFORMANCE, performance);
		context.b(CRASHLYTICS, status.crashlytics);
		context.c(SESSION_SAMPLING_RATE, status.sessionSamplingRate);
	}
}
