package calbetec;

/**
 * The chunk a suspended SuspendStateOwner.step call is working on; the frame keeps it.
 */
public final class Chunk {
}
