package calbetec;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;

import kotlin.Unit;

/**
 * Side actions of the conversation screen's buttons. Kind 0 (a send tap): the attach panel closes
 * so the message's bar is in view.
 */
public final class ComposeActions implements ErrorHandler {
    public final Act__compose compose;
    public final int kind;

    public ComposeActions(Act__compose compose, int kind) {
        this.compose = compose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        compose.closeAttachPanel();
        return Unit.INSTANCE;
    }
}
