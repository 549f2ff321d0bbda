package calbetec;

/**
 * A factory in the graph whose get gives a ServiceDependency.
 */
public interface DependencyFactory extends InstanceFactory {
}
