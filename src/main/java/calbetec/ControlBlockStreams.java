package calbetec;

import kotlin.jvm.functions.Function0;

/**
 * The click streams of the blocking screen, made when first asked for (after its views exist):
 * 0 the blocked-numbers row, 1 the blocked-messages row, 2 the drop row.
 */
public final class ControlBlockStreams implements Function0<Object> {
    public final ControlBlockFragment screen;
    public final int kind;

    public ControlBlockStreams(ControlBlockFragment screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewClicks.clicks(this.screen.numberPV);
            case 1:
                return ViewClicks.clicks(this.screen.msgPV);
            default:
                return ViewClicks.clicks(this.screen.switchView);
        }
    }
}
