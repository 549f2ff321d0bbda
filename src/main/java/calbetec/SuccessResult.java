/*
 * Result object that prints as SUCCESS and adds no other behaviour.
 */
package calbetec;

public final class SuccessResult extends AppScopeProvider {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
