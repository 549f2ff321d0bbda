/*
 * Value object that pairs RealmResults data with a selected index; equality and hashing use both
 * fields.
 */
package calbetec;

public final class QuickStateMessage {
    public final RealmResults data;
    public final int selected;

    public QuickStateMessage(RealmResults stateData, int i) {
        this.data = stateData;
        this.selected = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickStateMessage)) {
            return false;
        }
        QuickStateMessage quickStateMessage = (QuickStateMessage) obj;
        return EqualityUtils.areEqual(this.data, quickStateMessage.data) && this.selected == quickStateMessage.selected;
    }

    @Override
    public final int hashCode() {
        RealmResults stateData = this.data;
        // Uses the usual multiply-by-31 pattern, with null data counted as 0. A data hash of 10
        // and selected 2 give 10 * 31 + 2 = 312.
        return Integer.hashCode(this.selected) + ((stateData == null ? 0 : stateData.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, giving Quick_state_blo_Msg(data=...,
        // selected=N).
        StringBuilder sb = new StringBuilder("Quick_state_blo_Msg(data=");
        sb.append(this.data);
        sb.append(", selected=");
        return StringBuilderHelpers.appendIntAndClose(sb, this.selected, ')');
    }
}
