/*
 * Final adapter that passes its callback target unchanged to the base adapter constructor.
 */
package calbetec;

public final class CallbackAdapter3 extends BaseCallbackAdapter {
    public CallbackAdapter3(CallbackTarget callback) {
        super(callback);
    }
}
