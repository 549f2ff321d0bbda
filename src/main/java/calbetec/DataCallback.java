/*
 * Receives either a batch, made of two DataNodes, an int and a list, or a single result paired
 * with a DialogState.
 */
package calbetec;

import java.util.ArrayList;

public interface DataCallback {
	public void onBatchReady(DataNode p0, int p1, ArrayList p2, DataNode p3);
	public void onResult(Object p0, DialogState p1);
}
