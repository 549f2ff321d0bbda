package calbetec;

import android.view.MenuItem;

/**
 * A menu item with the support extras: an action provider held in its wrapper, and content
 * description and tooltip text set through support setters.
 */
public interface WrappedMenuItem extends MenuItem {
    ActionProviderWrapper getSupportActionProvider();

    WrappedMenuItem setSupportActionProvider(ActionProviderWrapper provider);

    WrappedMenuItem setSupportContentDescription(CharSequence contentDescription);

    WrappedMenuItem setSupportTooltipText(CharSequence tooltipText);
}
