/*
 * Static pass-through helpers for Android framework APIs. Each method hands its argument to one
 * platform getter, setter or factory and returns the result unchanged, and no state is kept
 * between calls. Callers get cutout insets, icon details, version codes, the main executor, text,
 * notification and view-configuration settings, and asynchronous handlers through one class. Only
 * toPerson does more: it builds a platform Person from a PersonInfo.
 */
package calbetec;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.concurrent.Executor;

/**
 * Declared abstract with only static members, so callers use it without an instance.
 */
public abstract class AndroidCompat {
    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    /**
     * Each cutout method returns the cutout's safe inset on one edge, in pixels.
     */
    public static int cutoutBottomInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int cutoutLeftInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int cutoutRightInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int cutoutTopInset(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static String[] digitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * The icon accessors take Object and cast it to Icon, so an argument of any other type throws
     * ClassCastException at the cast.
     */
    public static int iconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String iconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int iconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static Uri iconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static long longVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int i) {
        builder.setSemanticAction(i);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int scaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static PrecomputedText.Params textMetricsParams(NumberTextView numberTextView) {
        return numberTextView.getTextMetricsParams();
    }

    /**
     * Copies name, uri and icon from the PersonInfo, converting the icon with toIcon(null) only
     * when one is set. The key is left null and the person is marked neither bot nor important.
     */
    public static Person toPerson(PersonInfo personInfo) {
        return new Person.Builder().setName(personInfo.name).setIcon(personInfo.icon != null ? personInfo.icon.toIcon(null) : null).setUri(personInfo.uri).setKey(null).setBot(false).setImportant(false).build();
    }

    /**
     * Handler.createAsync gives a handler whose messages are asynchronous, so synchronization
     * barriers on the looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }
}
