package calbetec;

import kotlin.jvm.functions.Function0;

// A use case run on a list of conversations (params), with a callback when it ends
public interface ListAdapter {
    void send(Object params, Function0 onComplete);
}
