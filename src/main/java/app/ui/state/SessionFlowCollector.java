/*
 * Wraps the downstream collector in an ExploreFlowCollector built with 1 and the settings, then
 * collects the upstream flow into that wrapper.
 */
package app.ui.state;

import app.explore.flow.ExploreFlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionFlowCollector implements mh.c_2 {
	public final mh.c_2 upstream;
	public final com.google.firebase.sessions.c_2 settings;

	public SessionFlowCollector(mh.g_2 upstream, com.google.firebase.sessions.c_2 settings) {
		this.upstream = upstream;
		this.settings = settings;
	}

	@Override
	public final Object collect(mh.d_2 collector, qg.c_2 continuation) {
		ExploreFlowCollector flowCollector = new ExploreFlowCollector(1, collector, settings);
		Object result = upstream.collect(flowCollector, continuation);
		// The COROUTINE_SUSPENDED marker must be returned unchanged so the caller's coroutine can
		// resume later; any other result is replaced by mg.n_2.a.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return mg.n_2.a;
	}
}
