package calbetec;

// marker
public abstract class BaseMarker{
}
