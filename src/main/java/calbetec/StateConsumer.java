/*
 * Runs as a one-argument callback for a StateMachine, with the branch picked by kind. Kinds 0 and
 * 1, and any unlisted kind, always push a new state. Kind 2 pushes one only when the conversation
 * is no longer valid. Kind 3 forwards a message to the owner's channel instead. Every path returns
 * Unit.INSTANCE.
 */
package calbetec;

import kotlin.Unit;

public final class StateConsumer implements FunctionOneArg {
    public final int kind;
    public final StateMachine owner;

    public StateConsumer(StateMachine owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke(Object a) {
        switch (this.kind) {
            case 0: {
                TaskController controller = new TaskController(11);
                this.owner.newState(controller);
                break;
            }
            case 1: {
                Integer value = (Integer)a;
                IntState state = new IntState(value, 0);
                this.owner.newState(state);
                break;
            }
            case 2: {
                Conversation conversation = (Conversation)a;
                if (!RealmObjectHelper.isValid(conversation)) {
                    TaskController controller = new TaskController(15);
                    this.owner.newState(controller);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Message2 message = (Message2)a;
                // Only the title and body are copied into the ChannelMessage; other fields of the
                // message are not sent.
                ChannelSender.send(this.owner.channel, new ChannelMessage(message.getTitle(), message.getBody()));
                break;
            }
            default: {
                TaskController controller = new TaskController(14);
                this.owner.newState(controller);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
