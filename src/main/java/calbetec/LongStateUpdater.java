/*
 * Writes a stored Long into a copy of a ContactState. Mode 0 places it in the thirteenth value
 * argument of ContactState.copy, and every other mode places it in the eighth.
 */
package calbetec;

public final class LongStateUpdater implements FunctionOneArg {
    public final int mode;
    public final Long value;

    public LongStateUpdater(Long l, int i) {
        this.mode = i;
        this.value = l;
    }

    @Override // calbetec.FunctionOneArg
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so in any mode a non-ContactState object throws
        // ClassCastException, while a null obj reaches checkNotNullParameter.
        ContactState contactState = (ContactState) obj;
        switch (this.mode) {
            case 0: {
                Preconditions.checkNotNullParameter(contactState, "$this$newState");
                Long number = this.value;
                Preconditions.checkNotNull(number);
                return ContactState.copy(contactState, false, 0L, null, false, null, null, false, 0L, 0, 0, null, 0, number, null, false, null, null, false, 1032191);
            }
            default: {
                Preconditions.checkNotNullParameter(contactState, "$this$newState");
                Long number = this.value;
                Preconditions.checkNotNull(number);
                return ContactState.copy(contactState, false, 0L, null, false, null, null, false, number, 0, 0, null, 0, 0L, null, false, null, null, false, 1048063);
            }
        }
    }
}
