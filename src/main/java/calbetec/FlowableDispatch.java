/*
 * Maps one input object to a Flowable according to mode. Modes 0, 2 and 3 read the input as a
 * Number and wrap an OffsetFunction (variant 0, 1 or 2) built from its long value in a mapping
 * step. Mode 1 does the same with a RangeParams through a LongMapper. Any other mode treats the
 * input as a List and maps it through a ClickAction. The owner is both given to the superclass and
 * kept here.
 */
package calbetec;

import kotlin.Unit;

import io.reactivex.Flowable;

import java.util.List;

public final class FlowableDispatch extends ConversationUnblocker {
    public final int mode;
    public final Object owner;

    public FlowableDispatch(Object owner, int mode) {
        super(owner);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Flowable apply(Object obj) {
        switch (mode) {
        case 0: {
            // The cast to Number means a null or non-numeric input throws before any Flowable is
            // built.
            final long startBytes = ((Number) obj).longValue();
            // Flowable.just emits a single item, so the mapped function runs once per
            // subscription.
            Flowable staticRange = Flowable.just(Unit.INSTANCE);
            OffsetFunction transformer =
                new OffsetFunction(this, startBytes, 0);
            return staticRange.map(new StepFunction(2, transformer));
        }
        case 1: {
            RangeParams params = (RangeParams) obj;
            // A null params is rejected here, with "params" as the name in the failure.
            Preconditions.checkNotNullParameter(params, "params");
            Flowable staticRange = Flowable.just(Unit.INSTANCE);
            LongMapper transformer = new LongMapper(9, this,
                params);
            return staticRange.map(new StepFunction(3, transformer));
        }
        case 2: {
            long startBytes = ((Number) obj).longValue();
            Flowable staticRange = Flowable.just(Unit.INSTANCE);
            OffsetFunction transformer =
                new OffsetFunction(this,
                    startBytes, 1);
            return staticRange.map(new StepFunction(18, transformer));
        }
        case 3: {
            long startBytes = ((Number) obj).longValue();
            Flowable staticRange = Flowable.just(Unit.INSTANCE);
            OffsetFunction operator = new OffsetFunction(this, startBytes,
                2);
            return staticRange.map(new DispatchFunction(operator, 6));
        }
        default: {
            List ranges = (List) obj;
            Preconditions.checkNotNullParameter(ranges, "params");
            // Unlike the other modes, the emitted item is the list passed through IdUtils.copyList
            // rather than Unit.
            Flowable rangeFlow = Flowable.just(IdUtils.copyList(ranges));
            ClickAction clickAction = new ClickAction(
                this, 29);
            return rangeFlow.map(new MappingFunction(clickAction, 27));
        }
        }
    }
}
