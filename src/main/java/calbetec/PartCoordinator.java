package calbetec;

import android.content.Context;

import com.raldavex.messenger.util.Pref_msg;

/**
 * What ProviderFactory2 kind 1 builds: the message parts' source with the service, the marker and
 * the preferences it works with.
 */
public final class PartCoordinator {
    public final Context context;
    public final PartSource partSource;
    public final SupportService supportService;
    public final MessageMarker messageMarker;
    public final Pref_msg prefs;

    public PartCoordinator(Context context, PartSource partSource, SupportService supportService, MessageMarker messageMarker, Pref_msg prefs) {
        this.context = context;
        this.partSource = partSource;
        this.supportService = supportService;
        this.messageMarker = messageMarker;
        this.prefs = prefs;
    }
}
