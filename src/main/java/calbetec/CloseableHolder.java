/*
 * Groups resource and provider references, and closing it closes only the handle obtained from
 * source.
 */
package calbetec;

import java.io.Closeable;

public final class CloseableHolder implements Closeable {

  public RawResource rawResource;
  public RunnableHolder cacheSpan;
  public ContextSource holder;
  public Provider primary;
  public Provider secondary;
  public Provider cache;
  public Provider stream;
  public Provider tertiary;
  public RawResource resource;
  public RawResource source;
  public RawResource dataSource;

  @Override
  public final void close() {
    ((ResourceHandle) (CloseableResource) source.get()).close();
  }
}
