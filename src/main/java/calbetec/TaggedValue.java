package calbetec;

public final class TaggedValue
  extends TaggedBase
{
  public TaggedValue(Object paramObject, int paramInt)
  {
    // Passes the value and the int unchanged to TaggedBase and adds no state.
    super(paramObject, paramInt);
  }
}
