package calbetec;

/**
 * Reads bytes from the upstream source's buffer without consuming them.
 */
public final class PeekSource implements ByteSource {
  public final UpstreamSource upstream;
  public final Buffer buffer;

  /**
   * Head segment of the upstream buffer as last seen by this source; used together with
   * {@link #expectedPos} to detect that the upstream source was read in the meantime.
   */
  public Segment expectedSegment;

  /**
   * -1 means no segment has been recorded yet.
   */
  public int expectedPos = -1;

  public boolean closed;
  public PeekSource(UpstreamSource upstream) {
    this.upstream = upstream;
    this.buffer = upstream.buffer();
    Segment head = this.buffer.head;
    this.expectedSegment = head;
    this.expectedPos = head != null ? head.pos : -1;
  }

  public long pos;

  @Override
  public long read(Buffer sink, long byteCount) {
    Intrinsics.checkNotNullParameter(sink, "sink");
    if (byteCount < 0L) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    if (closed) throw new IllegalStateException("closed");
    Segment expectedSegment = this.expectedSegment;
    Buffer upstreamBuffer = this.buffer;
    // Upstream reads move its head or pos; once that happens the peek position no longer matches
    // the buffer, so reading is refused.
    if (expectedSegment != null
        && (expectedSegment != upstreamBuffer.head || expectedPos != upstreamBuffer.head.pos)) {
      throw new IllegalStateException(
          "Peek source is invalid because upstream source was used");
    }
    // A zero-byte read returns before requesting data, so it never blocks or reports end of
    // stream.
    if (byteCount == 0L) return 0L;
    // Requesting pos + 1 bytes ensures at least one unread byte past the peek position; false
    // means upstream is exhausted.
    if (!upstream.request(pos + 1)) {
      return -1L;
    }

    // Only sync once we have data to read.
    if (this.expectedSegment == null && upstreamBuffer.head != null) {
      this.expectedSegment = upstreamBuffer.head;
      this.expectedPos = upstreamBuffer.head.pos;
    }

    // Copy at most 'byteCount' bytes from the upstream buffer, starting at the peek position.
    long toCopy = Math.min(byteCount, upstreamBuffer.size - pos);
    buffer.copyTo(pos, sink, toCopy);
    pos += toCopy;

    return toCopy;
  }

  @Override
  public Timeout timeout() {
    return upstream.timeout();
  }

  @Override
  public void close() {
    closed = true;
  }
}
