/*
 * Holds an immutable name/version pair with value equality. The constructor rejects a null in
 * either field with a NullPointerException that names the field, which lets equals, hashCode and
 * toString use both fields without null checks.
 */
package app.libraries;

import app.ui.callbacks.StringUtils;

public final class LibraryVersion {
	public final String libraryName;
	public final String version;

	public LibraryVersion(String libraryName, String version) {
		if (libraryName == null) {
			throw new NullPointerException("Null libraryName");
		}
		this.libraryName = libraryName;
		if (version == null) {
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof LibraryVersion) {
			LibraryVersion that = (LibraryVersion) o;
			return libraryName.equals(that.libraryName) && version.equals(that.version);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes both field hashes, so pairs that are equal by equals always get the same hash.
		return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LibraryVersion{");
		sb.append("libraryName=");
		sb.append(libraryName);
		sb.append(", version=");
		return StringUtils.INSTANCE.appendAll(sb, version, "}");
	}
}
