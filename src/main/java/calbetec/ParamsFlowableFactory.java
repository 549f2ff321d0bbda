/*
 * Builds Flowable pipelines for one of two request kinds, chosen by a selector fixed at
 * construction. Selector 0 runs Params through two chained map stages. Every other selector treats
 * the input as a BlockRequest and passes it through a map stage followed by a flatMap stage.
 */
package calbetec;

import io.reactivex.Flowable;

public final class ParamsFlowableFactory extends ChannelSender {
    /**
     * Chooses the pipeline in buildObservable. first and second are held for the step objects
     * built from this instance.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    public ParamsFlowableFactory(int selector, Object first, Object second) {
        super();
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Flowable buildObservable(Object input) {
        switch (selector) {
            case 0: {
                Params params = (Params) input;
                Preconditions.checkParameterNotNull(params, "params");
                // Starts from TriggerSource and chains two ParamsStep stages through
                // StepFunction 12 and 13, in that order.
                Flowable source = Flowable.just(TriggerSource.INSTANCE);
                // Both ParamsStep objects receive this factory and the same params, and only their
                // index (0 or 1) differs; each is wrapped in its own StepFunction.
                ParamsStep firstFunc = new ParamsStep(this, params, 0);
                Flowable firstStage = source.map(new StepFunction(12, firstFunc));
                ParamsStep secondFunc = new ParamsStep(this, params, 1);
                return firstStage.map(new StepFunction(13, secondFunc));
            }
            default: {
                return buildFlowable((BlockRequest) input);
            }
        }
    }

    /**
     * Emits the request once, maps it through load action 0, then flatMaps through load action 1.
     * With flatMap, the second stage returns a publisher whose items are flattened into the
     * result.
     */
    public Flowable buildFlowable(BlockRequest params) {
        Preconditions.checkParameterNotNull(params, "params");

        Flowable source = Flowable.just(params);
        ConversationLoadAction firstLoad = new ConversationLoadAction(this, 0);
        Flowable firstMapped = source.map(new StepFunction(firstLoad, 26));
        ConversationLoadAction secondLoad = new ConversationLoadAction(this, 1);
        Flowable afterSaved = firstMapped.flatMap(new StepFunction(secondLoad, 27));

        Preconditions.checkExpressionNotNull(afterSaved, "flatMap(...)");
        return afterSaved;
    }
}
