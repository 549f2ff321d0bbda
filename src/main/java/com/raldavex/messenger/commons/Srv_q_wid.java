package com.raldavex.messenger.commons;

import android.content.Intent;
import android.widget.RemoteViewsService;

// Gives the widget's list its rows
public final class Srv_q_wid extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new Factory_q_wid(getApplicationContext(), intent);
    }
}
