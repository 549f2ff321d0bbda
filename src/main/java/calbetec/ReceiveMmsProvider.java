package calbetec;

/**
 * The injector of the WAP push receiver (kind 10). The receiver takes nothing from the graph: its
 * task stores the push in the phone's provider and hands the message on to Recive_msg_receive,
 * which is injected itself.
 */
public final class ReceiveMmsProvider implements Injector {
    public final int kind;

    public ReceiveMmsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void inject(Object instance) {
        instance.getClass();
    }
}
