/*
 * Callback pair for a more-apps load, reporting either a Moreapp_data list or failure.
 */
package com.raldavex.messenger.quickad;

import com.raldavex.messenger.quickad.moregetdata.Moreapp_data;

import java.util.List;

public interface MoreAppLoadListener {
    void onDataLoaded(List<Moreapp_data> dataList);
    void onDataFailed();
}
