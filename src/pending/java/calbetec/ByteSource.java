package calbetec;

import java.io.Closeable;

/**
 * A closeable source that moves up to byteCount bytes into a sink per read call.
 */
public interface ByteSource extends Closeable {

    long read(ByteSink sink, long byteCount) ;

    SourceTimeout timeout();
}
