/*
 * Final module subclass that declares no members, so all behavior comes from BaseModule.
 */
package calbetec;

public final class EmptyModule extends BaseModule {}
