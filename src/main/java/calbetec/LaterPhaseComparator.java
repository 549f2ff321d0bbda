package calbetec;

/**
 * The parser type some messages declare for their PARSER (see MessageParser).
 */
public interface LaterPhaseComparator extends MarkerInterface {
}
