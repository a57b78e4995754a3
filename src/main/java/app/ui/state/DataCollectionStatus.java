/*
 * Value object pairing the Firebase session data-collection states for performance and crashlytics
 * with a session sampling rate, with equals, hashCode and toString over all three fields.
 */
package app.ui.state;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {
	public final DataCollectionState performance;
	public final DataCollectionState crashlytics;
	public final double sessionSamplingRate;

	public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
		this.performance = performance;
		this.crashlytics = crashlytics;
		this.sessionSamplingRate = sessionSamplingRate;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DataCollectionStatus)) {
			return false;
		}
		DataCollectionStatus other = (DataCollectionStatus) o;
		DataCollectionState performance = other.performance;
		// The two states are compared by identity with !=, not with equals().
		if (this.performance != performance) {
			return false;
		}
		if (crashlytics != other.crashlytics) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
		// consistent with Double.hashCode.
		return Double.compare(sessionSamplingRate, other.sessionSamplingRate) == 0;
	}

	@Override
	public final int hashCode() {
		// Computes (performance hash * 31 + crashlytics hash) * 31 + rate hash; a null state field
		// throws NullPointerException here.
		int hash = performance.hashCode() * 31;
		int result = (crashlytics.hashCode() + hash) * 31;
		return Double.hashCode(sessionSamplingRate) + result;
	}

	@Override
	public final String toString() {
		return "DataCollectionStatus(performance=" + performance + ", crashlytics=" + crashlytics + ", sessionSamplingRate=" + sessionSamplingRate + ')';
	}
}
