/*
 * Presents the TYPE parameter's raw strings as a list of VCardAddressType values. Reads parse each
 * stored string through VCardAddressType.ADAPTER, and writes store only the value string of the
 * ParameterValue given. The list keeps no data of its own: its size, order and contents are those
 * of the delegate.
 */
package calbetec;

import java.util.AbstractList;

public final class PhoneTypeList extends AbstractList {

    public final int kind;

    public final String typeName;

    public final ParameterList delegate;

    public PhoneTypeList(ParameterSet parameters, int i) {
        this.kind = i;
        this.typeName = "TYPE";
        this.delegate = parameters.get(this.typeName);
    }

    public final Object parseType(String value) {
        try {
            // Both branches do the same lookup, so kind does not change the result.
            switch (this.kind) {
                case 0:
                    return (VCardAddressType) VCardAddressType.ADAPTER.find(value);
                default:
                    return (VCardAddressType) VCardAddressType.ADAPTER.find(value);
            }
        } catch (Exception e) {
            // Any failure in the lookup is rethrown as IllegalStateException, with a message built
            // from code 26 and the parameter name and the original exception kept as the cause.
            throw new IllegalStateException(ErrorMessages.INSTANCE.format(26,this.typeName), e);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        // The object added must be a ParameterValue; only its value string is stored, and later
        // reads parse that string again.
        this.delegate.add(i, ((ParameterValue) obj).value);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        return parseType((String) this.delegate.get(i));
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        // remove and set return the old element, parsed the same way as get.
        return parseType((String) this.delegate.remove(i));
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        return parseType((String) this.delegate.set(i, ((ParameterValue) obj).value));
    }
}
