/*
 * Reacts to values emitted by a Kotlin flow on behalf of a CallerIdActivity, with the kind fixed
 * at construction choosing the reaction. Each branch finishes synchronously, returns Unit.INSTANCE
 * and leaves the continuation unused, so emit never suspends.
 */
package calbetec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.content.Context;
import android.widget.RelativeLayout;

import com.syledor.callerid.extensions.ViewKt;
import com.syledor.callerid.helpers.CallerAdsManager;
import com.syledor.callerid.ui.activity.CallerIdActivity;

public final class ActivityFlowCollector
    implements FlowCollector
{
    
    public final CallerIdActivity activity;
    public final int kind;
    
    public ActivityFlowCollector(final CallerIdActivity activity,
                                 final int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object emit(final Object value,
                             final Continuation continuation)
    {
        final var unit = Unit.INSTANCE;
        final var host = activity;
        // The default label is written first but runs only for kinds other than 0 and 1. Kind 0
        // expects a String, kind 1 and every other kind expect a Boolean. A value of the wrong
        // type throws ClassCastException, and a null Boolean fails on unboxing.
        switch (this.kind)
        {
            default:
                if (((Boolean) value))
                {
                    final var manager = CallerAdsManager.INSTANCE;
                    // The manager is initialized only while isReadyToLoad reports false, and it
                    // gets the application context rather than the activity itself.
                    if (!manager.isReadyToLoad())
                    {
                        final Context ctx = host.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(ctx,
                                                               "getApplicationContext(...)");
                        manager.initialize(ctx);
                    }
                }
                return unit;
            case 1:
                // A true value sets up ads, and a false one hides the banner holder's container
                // instead.
                if (((Boolean) value))
                {
                    host.setUpAds();
                } else
                    ViewKt.beGone((RelativeLayout) host.getBinding().bannerHolder.container);
                return unit;
            case 0:
                if (Intrinsics.areEqual((String) value,
                                        "call_selected_theme"))
                {
                    host.recreate();
                }
                return unit;
        }
    }
}
