/*
 * Keeps no instance state: the request constructor only reads the request's uri into a local.
 * idSequence is a single static AtomicLong shared by all code that uses the class.
 */
package calbetec;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class Consumer2 {
  public static final AtomicLong idSequence = new AtomicLong();

  public Consumer2(ChunkDataSpec request) {
    Uri uri = request.uri;
    Map map = Collections.EMPTY_MAP;
  }

  public Consumer2() {}
}
