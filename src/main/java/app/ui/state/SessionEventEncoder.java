/*
 * Singleton encoder that writes a SessionEvent as three named fields (event type, session data,
 * application info), passing each object unchanged to the context.
 */
package app.ui.state;

import com.google.firebase.sessions.EventType;

import java.io.IOException;

public final class SessionEventEncoder implements gb.d_2 {
	public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
	public static final gb.c_2 EVENT_TYPE = gb.c_2.a("eventType");
	public static final gb.c_2 SESSION_DATA = gb.c_2.a("sessionData");
	public static final gb.c_2 APPLICATION_INFO = gb.c_2.a("applicationInfo");

	@Override
	public final void a(Object value, Object encoderContext) throws IOException {
		// A value that is not a SessionEvent throws ClassCastException here.
		SessionEvent event = (SessionEvent) value;
		gb.e_2 context = (gb.e_2) encoderContext;
		EventType eventType = event.eventType;
		context.b(EVENT_TYPE, eventType);
		context.b(SESSION_DATA, event.sessionData);
		context.b(APPLICATION_INFO, event.applicationInfo);
	}
}
