/*
 * Single-method contract that turns a ResolveRequest into a ResolvedResult.
 */
package calbetec;

public abstract interface ResultResolver
{

    public abstract ResolvedResult resolve(ResolveRequest request);
}
