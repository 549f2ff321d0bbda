package calbetec;

/**
 * Forwards an invocation to one of two handler methods on the host and returns the shared unit
 * value.
 */
public final class DispatchAction extends LambdaBase implements Producer {
    public final int index;
    public final ActionHost owner;

    public DispatchAction(ActionHost host, int i) {
        super(0);
        this.index = i;
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        // Only index 1 reaches the alternate handler; 0 and every other value call handleAction.
        switch (this.index) {
            case 0:
                this.owner.handleAction();
                break;
            case 1:
                this.owner.handleAlternateAction();
                break;
            default:
                this.owner.handleAction();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
