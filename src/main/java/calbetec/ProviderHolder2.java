/*
 * Plain ProviderOwner holder with five LazyProvider and eleven TypedMarker public fields, none
 * initialized here, so each stays null until another class assigns it.
 */
package calbetec;

public final class ProviderHolder2 implements ProviderOwner {

    public LazyProvider providerA;
    public LazyProvider providerB;
    public LazyProvider providerC;
    public TypedMarker handlerA;
    public TypedMarker handlerB;
    public TypedMarker handlerC;

    public LazyProvider providerD;
    public LazyProvider providerE;
    public TypedMarker handlerD;
    public TypedMarker handlerE;
    public TypedMarker handlerF;

    public TypedMarker handlerG;
    public TypedMarker handlerH;
    public TypedMarker handlerI;
    public TypedMarker handlerJ;
    public TypedMarker handlerK;
}
