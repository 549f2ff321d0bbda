/*
 * Wraps a ConversationListener event, and toString renders it as "WaiterEB(" followed by the event
 * and ")".
 */
package calbetec;

public final class WaiterEvent
{
    
    public final ConversationListener event;
    
    public WaiterEvent(final ConversationListener event)
    {
        this.event = event;
    }
    
    @Override
    public String toString()
    {
        return "WaiterEB(" + event + ")";
    }
}
