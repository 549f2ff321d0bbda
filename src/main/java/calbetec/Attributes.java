package calbetec;

/**
 * The attributes a TrackingRecord keeps beside its id and tags.
 */
public class Attributes {
}
