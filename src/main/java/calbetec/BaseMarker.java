package calbetec;

// marker
public interface BaseMarker {
}
