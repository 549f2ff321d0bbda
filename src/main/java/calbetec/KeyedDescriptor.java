/*
 * A ParameterValue that adds a tag and a keyed string, with equality and hashing over the
 * superclass state plus both strings.
 */
package calbetec;

public abstract class KeyedDescriptor extends ParameterValue {
	public final String keyed;
	public final String tag;

	public KeyedDescriptor(String id, String tag, String keyed) {
		// Every descriptor passes false as the second superclass argument.
		super(id, false);
		this.keyed = keyed;
		this.tag = tag;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!super.equals(other)) {
			return false;
		}
		// Exact class comparison rather than instanceof, so two different subclasses never compare
		// equal even when their fields match.
		if (this.getClass() != other.getClass()) {
			return false;
		}
		KeyedDescriptor dummy = (KeyedDescriptor) other;
		if (this.tag == null ? dummy.tag != null : !this.tag.equals(dummy.tag)) {
			return false;
		}
		if (this.keyed == null ? dummy.keyed != null : !this.keyed.equals(dummy.keyed)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the values in the same order that equals compares them, and a null tag or keyed
		// adds 0.
		return (super.hashCode() * 31 + (this.tag == null ? 0 : this.tag.hashCode())) * 31 + (this.keyed == null ? 0 : this.keyed.hashCode());
	}
}
