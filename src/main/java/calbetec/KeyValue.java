/*
 * Immutable pair of a String key and a Boolean flag with value-based equality and hashing.
 */
package calbetec;

public final class KeyValue {
	public final String key;
	public final Boolean value;

	public KeyValue(String str, Boolean bool) {
		this.key = str;
		this.value = bool;
	}
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof KeyValue)) return false;
			KeyValue v = (KeyValue) obj;
			if (!key.equals(v.key) || !value.equals(v.value)) return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes 31*key.hashCode()+value.hashCode(), which matches equals because equals
		// compares the same two fields.
		return value.hashCode() + key.hashCode() * 31;
	}

	@Override
	public final String toString() {
		return "Msg_vari(key=" + key + ", value=" + value + ")";
	}
}
