/*
 * Holds a session id with the id of the first session; DEFAULT is one shared static instance
 * created at class load.
 */
package app.ui.state;

public final class SessionDetails {
	public static final com.google.firebase.sessions.b_2 DEFAULT = new com.google.firebase.sessions.b_2();
	public final String sessionId;
	public final String firstSessionId;

	public SessionDetails(String sessionId, String firstSessionId) {
		this.sessionId = sessionId;
		this.firstSessionId = firstSessionId;
	}
}
