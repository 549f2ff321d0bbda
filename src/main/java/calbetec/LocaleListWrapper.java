/*
 * Wrapper whose equality, hashing and text all delegate to the wrapped LocaleList, so instances
 * compare by their locale contents.
 */
package calbetec;

import android.os.LocaleList;

public final class LocaleListWrapper {
	public final LocaleList list;
	public LocaleListWrapper(LocaleList locList) {
		this.list = locList;
	}
	@Override
	public final boolean equals(Object p0) {
		p0 = ((LocaleListWrapper)p0).list;
		return list.equals(p0);
	}
	@Override
	public final int hashCode() {
		return list.hashCode();
	}
	@Override
	public final String toString() {
		return list.toString();
	}
}
