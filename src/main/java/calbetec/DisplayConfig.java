/*
 * An immutable holder whose constructor copies thirteen arguments into final fields without
 * checking them.
 */
package calbetec;

public final class DisplayConfig
{
  public final boolean secondFlag;
  public final float floatValue;
  public final boolean firstFlag;
  public final int firstInt;
  public final int secondInt;
  public final int thirdInt;
  public final int fourthInt;
  public final int sixthInt;
  public final int fifthInt;
  public final int seventhInt;
  public final int eighthInt;
  public final int ninthInt;
  public final boolean thirdFlag;
  
  /**
   * The argument order differs from the field order. It is six ints, then the float, the first and
   * second flags, three more ints and finally the third flag, so callers must pass values in
   * exactly this sequence.
   */
  public DisplayConfig(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, float paramFloat, boolean paramBoolean1, boolean paramBoolean2, int paramInt7, int paramInt8, int paramInt9, boolean paramBoolean3)
  {
    firstInt = paramInt1;
    secondInt = paramInt2;
    thirdInt = paramInt3;
    fourthInt = paramInt4;
    fifthInt = paramInt5;
    sixthInt = paramInt6;
    floatValue = paramFloat;
    firstFlag = paramBoolean1;
    secondFlag = paramBoolean2;
    seventhInt = paramInt7;
    eighthInt = paramInt8;
    ninthInt = paramInt9;
    thirdFlag = paramBoolean3;
  }
}
