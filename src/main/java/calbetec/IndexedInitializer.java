package calbetec;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of a fixed value, by kind: 4 an experiment's default "qualifies" (everyone
 * qualifies unless the experiment says otherwise).
 */
public final class IndexedInitializer implements Function0<Object> {
    public final int kind;

    public IndexedInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("No initializer of kind " + this.kind);
        }
    }
}
