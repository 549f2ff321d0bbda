package calbetec;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Stream helpers of the use cases: a map step through a one-argument function (combine), the same
 * for a function that may find nothing (mapWith), and reading a stream into bytes.
 */
public class FlowableCombiner {

    public FlowableCombiner() {
    }

    // Maps each item through step.
    public static FlowableMap combine(Flowable source, FunctionOneArg step) {
        return new FlowableMap<>(source, new StepFunction(step, 0));
    }

    /**
     * Maps each item through step, whose result may be null: Rx carries no nulls, so each item
     * becomes a list of the result, empty when there is none (MappingLambda kind 2 unpacks it).
     */
    public static FlowableMap mapWith(Flowable source, FunctionOneArg step) {
        return new FlowableMap<>(source, new StepFunction(new OptionalResult(step), 0));
    }

    // Reads the stream to its end.
    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final class OptionalResult implements FunctionOneArg {
        private final FunctionOneArg step;

        OptionalResult(FunctionOneArg step) {
            this.step = step;
        }

        @Override
        public Object invoke(Object item) {
            Object result = this.step.invoke(item);
            return result == null ? Collections.emptyList() : Collections.singletonList(result);
        }
    }
}
