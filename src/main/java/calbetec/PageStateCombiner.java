package calbetec;

import io.reactivex.functions.BiFunction;

/**
 * Pairs an event with the latest screen state; kind 3 takes a tap on a media page and gives
 * whether the viewer's bars are visible now (ChatState.visible).
 */
public final class PageStateCombiner implements BiFunction {
    public final int kind;

    public PageStateCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event, Object state) {
        Preconditions.checkNotNullParameter(event, "<unused var>");
        ChatState chatState = (ChatState) state;
        Preconditions.checkNotNullParameter(chatState, "state");
        return Boolean.valueOf(chatState.getVisible());
    }
}
