/*
 * Builds a text of "name/version" pairs separated by single spaces. The constructor joins a fixed
 * set once. describe adds the libraries currently in the holder's set, if there are any.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibrarySummary {
	public final String summary;
	public final AnimationBinding holder;

	public LibrarySummary(Set libraries, AnimationBinding libraryVersionHolder) {
		this.summary = joinLibraries(libraries);
		this.holder = libraryVersionHolder;
	}

	public static String joinLibraries(Set libraries) {
		StringBuilder sb = new StringBuilder();

		Iterator iterator = libraries.iterator();
		// For example {a/1, b/2} becomes "a/1 b/2", with a space only between entries; an empty
		// set gives "". Every element must be a LibraryVersion, or the cast throws.
		while (iterator.hasNext()) {
			LibraryVersion entry = ((LibraryVersion) iterator.next());
			sb.append(entry.libraryName);
			sb.append('/');
			sb.append(entry.version);

			if (iterator.hasNext()) {
				sb.append(' ');
			}
		}
		return sb.toString();
	}

	public final String describe() {
		// Snapshot the registered libraries while holding the set's lock
		Set versions;
		synchronized ((Set) this.holder.libraries) {
			versions = Collections.unmodifiableSet((Set) this.holder.libraries);
		}
		// With nothing registered, only the fixed summary is returned, so no trailing space is
		// added.
		if (versions.isEmpty()) {
			return summary;
		}
		Set current;
		synchronized ((Set) this.holder.libraries) {
			current = Collections.unmodifiableSet((Set) this.holder.libraries);
		}
		// For example a summary of "a/1" with {c/3} registered gives "a/1 c/3".
		return summary + ' ' + joinLibraries(current);
	}
}
