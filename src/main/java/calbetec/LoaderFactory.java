/*
 * Builds Loader instances, plainly or from a CompositeSpec and PreProcessor.
 */
package calbetec;

public interface LoaderFactory {
    Loader createPrimary();

    Loader createWith(CompositeSpec compositeSpec, PreProcessor preProcessor);
}
