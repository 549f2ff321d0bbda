package calbetec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class IntentUtils {
    public static final String CALL_CONTROL_PACKAGE = "com.flexaspect.android.everycallcontrol";
    public static final String ACTION_ADD_RULES = "com.callcontrol.datashare.intent.action.ADD_RULES";

    private IntentUtils() {
    }

    // True when some activity on the phone handles the intent
    public static boolean isResolvable(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Hands the numbers to Call Control, which asks the user to confirm the new rules. Gives false
     * when Call Control can't take them.
     */
    public static Boolean applyBlockingItems(Context context, List items) {
        ArrayList<String> numbers = new ArrayList<>();
        boolean[] block = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            BlockingItem item = (BlockingItem) items.get(i);
            numbers.add(item.number);
            block[i] = item.block;
        }
        Intent intent = new Intent(ACTION_ADD_RULES);
        intent.putStringArrayListExtra("numbers", numbers);
        intent.putExtra("block", block);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!isResolvable(context, intent)) {
            return Boolean.FALSE;
        }
        context.startActivity(intent);
        return Boolean.TRUE;
    }

    // Opens the app's page in the store, to install it
    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + packageName));
        if (!isResolvable(context, intent)) {
            intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (isResolvable(context, intent)) {
            context.startActivity(intent);
        }
    }

    // Opens an installed app's start screen
    public static boolean launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
