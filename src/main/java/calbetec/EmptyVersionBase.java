/*
 * Provides a VersionBase implementation that adds no members of its own.
 */
package calbetec;

public final class EmptyVersionBase implements VersionBase {}
