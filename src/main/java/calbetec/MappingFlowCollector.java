/*
 * Applies a transform while a flow is collected: each collect call wraps the downstream collector,
 * the stored context and the transform in a new FlowEmitter, then collects the upstream into it.
 */
package calbetec;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Flow that collects its upstream through a FlowEmitter wrapping the downstream collector.
public final class MappingFlowCollector implements Flow {
    public final Flow upstream;
    public final TransformSource context;
    public final FunctionOneArg transform;

    public MappingFlowCollector(Flow upstream, TransformSource context, FunctionOneArg transform) {
        this.upstream = upstream;
        this.context = context;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = upstream.collect(
                new FlowEmitter(collector, this.context, this.transform), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Any result other than the suspension marker becomes Unit, so callers see either
        // COROUTINE_SUSPENDED or Unit and never the upstream's own return value.
        if (collect != suspended) {
            collect = Unit.INSTANCE;
        }
        return collect;
    }
}
