package calbetec;

import kotlin.Unit;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Builds a Flowable per request, with mode choosing the transform applied to obj.
 */
public final class FlowableDispatch extends ChannelSender {
    public final int mode;
    public final Object owner;

    public FlowableDispatch(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Flowable apply(Object obj) {
        switch (mode) {
        case 0: {
            // Modes 0, 2 and 3 expect a Number and use its long value as the offset.
            final long startBytes = ((Number) obj).longValue();
            Flowable staticRange = Flowable.OooO0Oo(Unit.INSTANCE);
            OffsetFunction transformer =
                new OffsetFunction(this, startBytes, 0);
            // Each single-item source emits Unit once and is then mapped by the transform for its
            // mode.
            return staticRange.OooO0O0(new FunctionWrapper(2, transformer));
        }
        case 1: {
            RangeParams params = (RangeParams) obj;
            // Mode 1 requires non-null RangeParams.
            Preconditions.checkNotNullParameter(params, "params");
            Flowable staticRange = Flowable.OooO0Oo(Unit.INSTANCE);
            LongMapper transformer = new LongMapper(9, this,
                params);
            return staticRange.OooO0O0(new FunctionWrapper(3, transformer));
        }
        case 2: {
            long startBytes = ((Number) obj).longValue();
            Flowable staticRange = Flowable.OooO0Oo(Unit.INSTANCE);
            OffsetFunction transformer =
                new OffsetFunction(this,
                    startBytes, 1);
            return staticRange.OooO0O0(new FunctionWrapper(18, transformer));
        }
        case 3: {
            long startBytes = ((Number) obj).longValue();
            Flowable staticRange = Flowable.OooO0Oo(Unit.INSTANCE);
            OffsetFunction operator = new OffsetFunction(this, startBytes,
                2);
            return staticRange.OooO0O0(new DispatchFunction(operator, 6));
        }
        default: {
            // The default mode expects a non-null List; a copy of it is emitted, so later changes
            // to the caller's list don't affect the flow.
            List ranges = (List) obj;
            Preconditions.checkNotNullParameter(ranges, "params");
            Flowable rangeFlow = Flowable.OooO0Oo(IdUtils.copyList(ranges));
            ClickAction clickAction = new ClickAction(
                this, 29);
            return rangeFlow.OooO0O0(new MappingFunction(clickAction, 27));
        }
        }
    }
}
