/*
 * Adds a mutable long id to BaseHolder and passes the int argument straight to its constructor.
 */
package calbetec;

public final class IdHolder
  extends BaseHolder
{
  public long id;
  
  public IdHolder(int paramInt)
  {
    super(paramInt);
  }
}
