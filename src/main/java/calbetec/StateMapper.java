/*
 * A one-argument function whose variant chooses the state it rebuilds. Variant 0 copies a
 * ContactState, and any other variant copies a ConversationState. In both cases target is passed
 * into one argument slot of the copy call.
 */
package calbetec;

public final class StateMapper
  implements FunctionOneArg
{
  public final int variant;
  public final v4 target;
  
  public StateMapper(v4 paramV4, int paramInt)
  {
    variant = paramInt;
    target = paramV4;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    // Only 0 selects the ContactState branch, and every other value falls through to default.
    switch (variant)
    {
    case 0: 
      paramObject = (ContactState)paramObject;
      Preconditions.checkNotNullParameter((ContactState)paramObject, "$this$newState");
      return ContactState.copy((ContactState)paramObject, false, 0L, null, false, null, null, false, 0L, 0, 0, null, 0, 0L, null, false, null, target, false, 786431);
    default: 
      paramObject = (ConversationState)paramObject;
      Preconditions.checkNotNullParameter((ConversationState)paramObject, "$this$newState");
      return ConversationState.copy((ConversationState)paramObject, null, false, null, null, target, false, 191);
    }
  }
}
