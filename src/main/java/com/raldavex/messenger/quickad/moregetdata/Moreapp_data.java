package com.raldavex.messenger.quickad.moregetdata;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

/**
 * One app of the "more apps" list: its name, icon, short description and store link.
 */
public class Moreapp_data {
    private final String appName;
    private final String appIcon;
    private final String appDescription;
    private final String appLink;

    public Moreapp_data(String appName, String appIcon, String appDescription, String appLink) {
        this.appName = appName;
        this.appIcon = appIcon;
        this.appDescription = appDescription;
        this.appLink = appLink;
    }

    /** One entry of the list the "more apps" service returns. */
    public static Moreapp_data fromJson(JSONObject json) {
        return new Moreapp_data(json.optString("app_name"), json.optString("app_icon"),
                json.optString("app_description"), json.optString("app_link"));
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppLink() {
        return appLink;
    }

    /** Opens the app's link (its store page) with whatever app handles it. */
    public void gotoApp(Context context) {
        if (appLink == null || appLink.length() == 0) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Moreapp_data", "No app opens " + appLink, e);
        }
    }
}
