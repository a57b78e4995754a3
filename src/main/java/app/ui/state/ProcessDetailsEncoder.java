/*
 * Singleton encoder that writes a CacheStore's process details into the context it is given as
 * four named fields. The field descriptors are built once as static constants and reused on every
 * call.
 */
package app.ui.state;

import java.io.IOException;

public final class ProcessDetailsEncoder implements gb.d_2 {
	public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
	public static final gb.c_2 PROCESS_NAME = gb.c_2.a("processName");
	public static final gb.c_2 PID = gb.c_2.a("pid");
	public static final gb.c_2 IMPORTANCE = gb.c_2.a("importance");
	public static final gb.c_2 DEFAULT_PROCESS = gb.c_2.a("defaultProcess");

	@Override
	public final void a(Object value, Object encoderContext) throws IOException {
		// Both arguments are cast unchecked, so a value that is not a CacheStore throws
		// ClassCastException.
		CacheStore details = (CacheStore) value;
		gb.e_2 context = (gb.e_2) encoderContext;
		String processName = details.processName;
		context.b(PROCESS_NAME, processName);
		context.d(PID, details.pid);
		context.d(IMPORTANCE, details.importance);
		context.e(DEFAULT_PROCESS, details.defaultProcess);
	}
}
