/*
 * Callback that receives one result as an untyped Object.
 */
package calbetec;

public interface ResultCallback {

	void onResult(Object data);

}
