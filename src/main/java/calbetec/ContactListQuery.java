package calbetec;

/**
 * Steps of the message sync: kind 28 keeps only messages that are still there after the block
 * check, kind 29 gives the thread id of a message.
 */
public final class ContactListQuery implements FunctionOneArg {
    public final int kind;

    public ContactListQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 28:
                return Boolean.valueOf(obj != null);
            default:
                return Long.valueOf(((Message2) obj).getThreadId());
        }
    }
}
