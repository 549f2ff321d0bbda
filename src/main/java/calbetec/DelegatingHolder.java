/*
 * Abstract flow source that keeps the delegate given at construction for its subclasses.
 */
package calbetec;

public abstract class DelegatingHolder implements FlowSource {
    public final FlowDelegate delegate;

    public DelegatingHolder(FlowDelegate flowDelegate) {
        this.delegate = flowDelegate;
    }
}
