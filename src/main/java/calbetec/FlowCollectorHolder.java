package calbetec;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector side of a shared flow: what is emitted to it goes to the flow's subscribers; clear
 * drops the values kept for new subscribers, set puts one value in without waiting.
 */
public interface FlowCollectorHolder extends FlowCollector<Object> {
    void clear();

    void set(Object value);
}
