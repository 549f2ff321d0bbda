/*
 * Exposes DEFAULT, fixed at interface initialization to the shared Operations.INSTANCE.
 */
package calbetec;

public interface DefaultOpHolder {
    Operation DEFAULT = createDefault();

    static Operation createDefault() {
        OperationsHolder operationsHolder = OperationsHolder.INSTANCE;
        return Operations.INSTANCE;
    }
}
