package calbetec;

/** A controller state of a StateMachine, told apart by its kind. */
public final class TaskController {
    public final int kind;

    public TaskController(int kind) {
        this.kind = kind;
    }
}
