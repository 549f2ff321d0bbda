/*
 * Adapts one target object to many callback and provider interfaces at once: kind records which
 * role an instance plays, and target holds the object that most methods cast to the type they
 * expect. Calling a method whose cast does not match the target's real type fails with
 * ClassCastException, so an instance must only be used through the role its constructor set up.
 * Roles include forwarding list changes to a RecyclerView adapter, reading bytes from an
 * InputStream, describing a ContentInfo, fitting a view to window insets, building track labels
 * from Resources, and writing group or length-prefixed messages to a CodedOutput. The general
 * constructor leaves the pairing of kind and target to the caller, the typed constructors fix
 * both, and the int-only one creates an empty container as the target.
 */
package calbetec;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.util.SimpleCustomDialogListener;

import io.reactivex.functions.Function3;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObjectAdapter implements SessionProvider, SimpleCustomDialogListener, ClipProvider, ResetListener, ItemListener, SourceProvider, Function3, DataReader, SuccessContinuation, FlagsProvider, ProgressListener, IndexListener, ViewInsetsListener, ResultHandler, ThemeApplier, ActivityResultListener, ErrorListener, SerializerSink {
    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    public static volatile ObjectAdapter instance;
    public static final ObjectPool pool = new ObjectPool(1);
    /**
     * Single-column projection for queryThumbnail, asking only for the _data column of each
     * thumbnail row.
     */
    public static final String[] projection = {"_data"};
    // Selects which of the implemented roles this instance serves.
    public final int kind;
    /**
     * Object the role works on; methods cast it to the type their role expects, so it must match
     * kind.
     */
    public final Object target;

    /**
     * Nothing checks that kind and target agree, so a mismatch only surfaces as a
     * ClassCastException in the first method that casts.
     */
    public ObjectAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object newSession() {
        // Builds a fresh session on each call from the query result's config and data, cast to
        // SessionConfig and LoadStatus.
        QueryResult queryResult = (QueryResult) this.target;
        return new Session((SessionConfig) queryResult.config, (LoadStatus) queryResult.data);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void onReset() {
    }

    /**
     * List-change callbacks forward straight to the RecyclerView adapter target with the same
     * positions and counts, so its observers update only the affected rows.
     */
    @Override
    public void onItemMoved(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemMoved(i, i2);
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long j, long j2, boolean z) {
        MediaChunk mediaChunk = (MediaChunk) loadable;
        MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) this.target;
        Object obj = LoadEventInfo.EMPTY_DATA;
        long j3 = mediaChunk.startTimeUs;
        Uri uri = mediaChunk.dataSpec.uri;
        LoadEventInfo loadEventInfo = new LoadEventInfo();
        mediaSourceHolder.timeline.getClass();
        // Only the chunk type comes from the chunk itself; every other argument is a fixed
        // constant.
        mediaSourceHolder.eventDispatcher.dispatchCanceled(loadEventInfo, mediaChunk.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long j, long j2) {
        MediaChunk mediaChunk = (MediaChunk) loadable;
        MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) this.target;
        Object obj = LoadEventInfo.EMPTY_DATA;
        long j3 = mediaChunk.startTimeUs;
        Uri uri = mediaChunk.dataSpec.uri;
        LoadEventInfo loadEventInfo = new LoadEventInfo();
        mediaSourceHolder.timeline.getClass();
        mediaSourceHolder.eventDispatcher.dispatchCompleted(loadEventInfo, mediaChunk.type);
        // The offset is the loaded time value minus the first long argument: a result of 5000000
        // with j = 1200000 gives 3800000. The state update runs after this so it sees the new
        // offset.
        mediaSourceHolder.timeOffsetUs = ((Long) mediaChunk.result).longValue() - j;
        mediaSourceHolder.updateState(true);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
        // Names and grant flags are taken from keySet and values of the same map, which iterate in
        // matching order, so index i of both arrays refers to the same permission.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // true maps to 0 and false to -1, the granted and denied codes
            // onRequestPermissionsResult expects; {CAMERA=true, RECORD_AUDIO=false} gives [0, -1].
            grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // Requests are queued in launch order, so the oldest pending request is taken as the one
        // this result answers; an empty queue logs and drops the result.
        PermissionRequest permissionRequest = (PermissionRequest) fragmentManager.mLaunchedFragments.pollFirst();
        if (permissionRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = permissionRequest.who;
        int requestCode = permissionRequest.requestCode;
        // The fragment is found by its who key rather than by reference, so a fragment recreated
        // since the request can still receive the result; if none is found, the result is only
        // logged.
        androidx.fragment.app.Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void injectMembers(Object obj) {
        ProviderMap providerMap = (ProviderMap) this.target;
        // Lookup is by exact runtime class; a binding for a superclass or interface is not used
        // here.
        InjectorProvider provider = (InjectorProvider) providerMap.get(obj.getClass());
        if (provider == null) {
            // Collects the bound types the object is an instance of, sorted by name, so the error
            // can point at a likely subtype mistake; with none, the shorter message is used.
            ArrayList arrayList = new ArrayList();
            KeyIterator keyIterator = ((KeySetView) providerMap.keySet()).keyIterator();
            while (true) {
                IndexedIterator iterator = (IndexedIterator) keyIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                Class cls = (Class) iterator.next();
                if (cls.isInstance(obj)) {
                    arrayList.add(cls.getCanonicalName());
                }
            }
            Collections.sort(arrayList);
            throw new IllegalArgumentException(arrayList.isEmpty() ? StringConcat.concat("No injector factory bound for Class<", obj.getClass().getCanonicalName(), ">") : String.format("No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?", obj.getClass().getCanonicalName(), arrayList));
        }
        AndroidInjectorFactory androidInjectorFactory = (AndroidInjectorFactory) provider.get();
        try {
            // bind comes before create. A factory whose generic type does not fit the object fails
            // with ClassCastException, which is rethrown with both class names.
            androidInjectorFactory.bind(obj);
            androidInjectorFactory.create().injectMembers(obj);
        } catch (ClassCastException e) {
            String toStringHelper = androidInjectorFactory.getClass().getCanonicalName();
            throw new IllegalEnumException(toStringHelper + " does not implement AndroidInjector.Factory<" + obj.getClass().getCanonicalName() + ">", e);
        }
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian, with the first byte as the high half: 0x12 then 0x34 give 0x1234 = 4660.
        // Either read throws at end of stream, so a half value is never returned.
        int ch1 = readByte();
        int ch2 = readByte();
        return (ch1 << 8) | ch2;
    }

    @Override
    public Object rewindBuffer() {
        // Resets position to 0 before handing the buffer out, so the reader sees it from the
        // start.
        ByteBuffer data = (ByteBuffer) this.target;
        ((Buffer) data).position(0);
        return data;
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeInserted(i, i2);
    }

    @Override
    public void onIndexSelected(int i) {
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeRemoved(i, i2);
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The image id is the URI's last path segment, passed as a selection argument rather than
        // concatenated into the SQL; the cursor may be null or empty.
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public short readByte() throws IOException {
        // read gives 0..255 or -1; -1 becomes EndOfStreamException, so every returned short lies
        // in 0..255.
        int ret = ((InputStream) this.target).read();
        if (ret == -1) {
            throw new EndOfStreamException();
        }
        return (short) ret;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public int readFully(int len, byte[] buffer) throws IOException {
        // Keeps reading until len bytes are in buffer or the stream ends. With len 8 and 3 bytes
        // left, the first read gets 3, the next returns -1, and 3 is returned.
        int total = 0;
        int n = 0;
        for (; total < len; total += n) {
            n = ((InputStream) this.target).read(buffer, total, len - total);
            if (n == -1) {
                break;
            }
        }
        // Throws only when the stream was already at its end. A short read returns its count, and
        // len 0 skips the loop and returns 0.
        if (total == 0 && n == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public Object applyTheme(Object obj, Object obj2, Object obj3) {
        Quick_color.Theme theme = (Quick_color.Theme) obj3;
        Integer num = (Integer) obj2;
        Integer num2 = (Integer) obj;
        ColorState colorState = (ColorState) this.target;
        // Both colors must be non-null; each is stored as given and also resolved against the
        // theme's primary text color.
        NullChecks.checkNotNull(num2);
        colorState.fgColor = num2;
        colorState.fgColorResolved = ColorState.resolveColor(colorState, num2, theme.getTextPrimary());
        NullChecks.checkNotNull(num);
        colorState.bgColor = num;
        colorState.bgColorResolved = ColorState.resolveColor(colorState, num, theme.getTextPrimary());
        // 8 marks a nonzero foreground and 4 a nonzero background: fg 0xFF000000 with bg 0 gives
        // 8, and both nonzero give 12.
        colorState.flags = (num2.intValue() == 0 ? 0 : 8) | (num.intValue() != 0 ? 4 : 0);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        // Function3 entry point; delegates so both interfaces share one implementation.
        return applyTheme(obj, obj2, obj3);
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public DataLoader build(LoaderRegistry loaderRegistry) {
        // Every loader built here wraps the same BoundedBytes target, so they all share it.
        return new CachedLoader((BoundedBytes) this.target);
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeChanged(i, i2, obj);
    }

    @Override
    public void onScrolled(int i, float f) {
    }

    /**
     * Adds one label per role bit set, in fixed order. Flags 2|8 yield the alternate and
     * commentary strings joined by the list format, and no matching bits give an empty string.
     */
    public String buildRoleFlags(TrackInfo trackInfo) {
        Resources resources = (Resources) this.target;
        String roleFlagString = "";
        int roleFlags = trackInfo.roleFlags;
        if ((roleFlags & 2) != 0) {
            roleFlagString = resources.getString(com.raldavex.messenger.R.string.exo_track_role_alternate);
        }
        if ((roleFlags & 4) != 0) {
            roleFlagString = joinNonEmpty(roleFlagString, resources.getString(com.raldavex.messenger.R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            roleFlagString = joinNonEmpty(roleFlagString, resources.getString(com.raldavex.messenger.R.string.exo_track_role_commentary));
        }
        // Either bit of the 1088 mask adds the closed-captions label, and it is added only once.
        if ((roleFlags & 1088) != 0) {
            roleFlagString = joinNonEmpty(roleFlagString, resources.getString(com.raldavex.messenger.R.string.exo_track_role_closed_captions));
        }
        return roleFlagString;
    }

    public String buildLabel(TrackInfo trackInfo) {
        String languageAndRegionString;
        String trackName = "";
        // Empty or "und" language codes give no language part.
        if (!TextUtils.isEmpty(trackInfo.language) && !"und".equals(trackInfo.language)) {
            // forLanguageTag parses BCP 47 tags from API 21 on; older releases use the
            // constructor, which takes the code as a plain language.
            Locale language = Util.SDK_INT >= 21 ? Locale.forLanguageTag(trackInfo.language) : new Locale(trackInfo.language);
            Locale defaultDisplayLocale = Util.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            String languageName = language.getDisplayName(defaultDisplayLocale);
            if (TextUtils.isEmpty(languageName)) {
                languageAndRegionString = "";
            } else {
                try {
                    // Uppercases only the first code point, in the display locale, so a surrogate
                    // pair stays whole: "español" becomes "Español". If this throws, the name is
                    // kept unchanged.
                    int firstCodePoint = languageName.offsetByCodePoints(0, 1);
                    languageAndRegionString = languageName.substring(0, firstCodePoint).toUpperCase(defaultDisplayLocale) + languageName.substring(firstCodePoint);
                } catch (IndexOutOfBoundsException e) {
                    languageAndRegionString = languageName;
                }
            }
        } else {
            languageAndRegionString = "";
        }
        // Language comes first, then roles. When both are empty, the track's own label is used, or
        // an empty string if that is empty too.
        String labelString = joinNonEmpty(languageAndRegionString, buildRoleFlags(trackInfo));
        if (!TextUtils.isEmpty(labelString)) {
            trackName = labelString;
        } else if (!TextUtils.isEmpty(trackInfo.label)) {
            trackName = trackInfo.label;
        }
        return trackName;
    }

    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            SerializerConfig serializerConfig = (SerializerConfig) this.target;
            // Indent, newline, separator and key sorting all come from the target config.
            TokenWriter tokenWriter = new TokenWriter(stringWriter, serializerConfig.indent, serializerConfig.newline, serializerConfig.separator, serializerConfig.sortKeys);
            tokenWriter.writeValue(obj);
            // finish and then flush, so all buffered text reaches the writer before it is read. On
            // IOException, whatever text was written so far is returned.
            tokenWriter.finish();
            tokenWriter.out.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public void onAudioSinkError(Exception audioSinkError) {
        // Logs first, then posts only when a handler is set; with no handler the error is just
        // logged.
        DisposableChecks.logError("Audio sink error", audioSinkError);
        HandlerHolder handlerHolder = ((CrashReporter) this.target).handlerHolder;
        Handler handler = handlerHolder.handler;
        if (handler != null) {
            // Posted rather than called directly, so the error is delivered on the handler's
            // thread.
            handler.post(new ErrorPoster(handlerHolder, audioSinkError, 6));
        }
    }

    public String joinNonEmpty(String... strArr) {
        String joined = "";
        for (String str : strArr) {
            if (str.length() > 0) {
                // Empty strings are skipped, and each further item is folded in through the
                // two-argument list format resource, so "A", "", "B", "C" gives format(format(A,
                // B), C).
                joined = TextUtils.isEmpty(joined) ? str : ((Resources) this.target).getString(com.raldavex.messenger.R.string.exo_item_list, joined, str);
            }
        }
        return joined;
    }

    public void writeGroup(int i, Object obj, MessageWriter messageWriter) throws WriteException {
        CodedOutput codedOutput = (CodedOutput) this.target;
        Message message = (Message) obj;
        // Group encoding: a start tag of wire type 3, then the body written by the writer through
        // the owning adapter, then an end tag of wire type 4 with the same field number.
        codedOutput.writeTag(i, 3);
        messageWriter.writeTo(message, codedOutput.owner);
        codedOutput.writeTag(i, 4);
    }

    public void writeMessage(int i, Object obj, MessageWriter messageWriter) throws WriteException {
        CodedOutput codedOutput = (CodedOutput) this.target;
        Message message = (Message) obj;
        // Length-delimited encoding, wire type 2: the size is computed first so the length prefix
        // can come before the body.
        codedOutput.writeTag(i, 2);
        codedOutput.writeLength(message.getSerializedSize(messageWriter));
        messageWriter.writeTo(message, codedOutput.owner);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // Kept to compare with the possibly changed top at the end, so new insets are built only
        // when the top changed.
        int systemWindowInsetTop = insets.getSystemWindowInsetTop();
        InsetsState insetsState = (InsetsState) this.target;
        Context context = insetsState.context;
        int newTop = insets.getSystemWindowInsetTop();
        View anchorView = insetsState.anchorView;
        boolean showStatusGuard;
        // Unless the anchor exists with margin layout params, the status guard is hidden.
        if (anchorView != null && anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) insetsState.anchorView.getLayoutParams();
            boolean layoutChanged;
            if (insetsState.anchorView.isShown()) {
                // Rects are allocated once and reused across calls.
                if (insetsState.tempRect == null) {
                    insetsState.tempRect = new Rect();
                    insetsState.tempRect2 = new Rect();
                }
                Rect rect = insetsState.tempRect;
                Rect rect2 = insetsState.tempRect2;
                rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup viewGroup = insetsState.parentView;
                // From API 29 the public helper fits the rect. Before that,
                // View.computeFitSystemWindows is looked up by reflection once, cached in
                // FitWindowsHelper and invoked if found; any failure is ignored.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean initialized = FitWindowsHelper.initialized;
                    InsetsApplier.applyInsets(viewGroup, rect, rect2);
                } else {
                    if (!FitWindowsHelper.initialized) {
                        FitWindowsHelper.initialized = true;
                        try {
                            Class[] clsArr = {Rect.class, Rect.class};
                            FitWindowsHelper.computeFitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", clsArr);
                            if (!FitWindowsHelper.computeFitMethod.isAccessible()) {
                                FitWindowsHelper.computeFitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                        }
                    }
                    Method fitSystemWindows = FitWindowsHelper.computeFitMethod;
                    if (fitSystemWindows != null) {
                        try {
                            fitSystemWindows.invoke(viewGroup, rect, rect2);
                        } catch (Exception e2) {
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = insetsState.parentView;
                WeakHashMap tagMap = ViewCompatStore.tagMap;
                InsetsCompat rootWindowInsets = ViewCompatHelper.getRootWindowInsets(viewGroup2);
                int systemWindowInsetLeft = rootWindowInsets == null ? 0 : rootWindowInsets.getSystemWindowInsetLeft();
                int systemWindowInsetRight = rootWindowInsets == null ? 0 : rootWindowInsets.getSystemWindowInsetRight();
                // Margins are written only when they differ, and layoutChanged then triggers
                // setLayoutParams below, so no relayout happens when nothing moved.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    layoutChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                // The guard is created lazily the first time the top margin is positive. It starts
                // GONE (8), MATCH_PARENT wide, as tall as the top margin, at gravity 51
                // (top|left), and inset by the root's left and right system insets.
                if (top > 0 && insetsState.statusGuardView == null) {
                    insetsState.statusGuardView = new View(context);
                    insetsState.statusGuardView.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = systemWindowInsetLeft;
                    layoutParams.rightMargin = systemWindowInsetRight;
                    insetsState.parentView.addView(insetsState.statusGuardView, -1, layoutParams);
                } else {
                    View existingGuard = insetsState.statusGuardView;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        // An existing guard's params are reset only when its height or side
                        // margins differ.
                        if (marginLayoutParams2.height != marginLayoutParams.topMargin || marginLayoutParams2.leftMargin != systemWindowInsetLeft || marginLayoutParams2.rightMargin != systemWindowInsetRight) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin;
                            marginLayoutParams2.leftMargin = systemWindowInsetLeft;
                            marginLayoutParams2.rightMargin = systemWindowInsetRight;
                            insetsState.statusGuardView.setLayoutParams(marginLayoutParams2);
                        }
                    }
                }
                View guardView = insetsState.statusGuardView;
                showStatusGuard = guardView != null;
                // While the guard is not yet VISIBLE, its color is picked by the light-status-bar
                // bit 8192 of the window's system UI visibility.
                if (showStatusGuard && guardView.getVisibility() != 0) {
                    View view3 = insetsState.statusGuardView;
                    view3.setBackgroundColor((view3.getWindowSystemUiVisibility() & 8192) != 0
                            ? ContextHelper.getColor(context, com.raldavex.messenger.R.color.abc_decor_view_status_guard_light)
                            : ContextHelper.getColor(context, com.raldavex.messenger.R.color.abc_decor_view_status_guard));
                }
                // Unless consumeBottom is set, a present guard takes the top inset, so children
                // get 0 at the top.
                if (!insetsState.consumeBottom && showStatusGuard) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = false;
                layoutChanged = true;
            } else {
                showStatusGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                insetsState.anchorView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View view6 = insetsState.statusGuardView;
        if (view6 != null) {
            // 0 is VISIBLE and 8 is GONE.
            view6.setVisibility(showStatusGuard ? 0 : 8);
        }
        // Children get rebuilt insets only when the top changed, for example 63 reduced to 0;
        // otherwise the original insets pass through.
        return ViewCompatStore.dispatchApplyWindowInsets(view, systemWindowInsetTop != newTop ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : insets);
    }

    @Override
    public LoadErrorAction onLoadError(Loadable loadable, IOException iOException, int i) {
        MediaChunk mediaChunk = (MediaChunk) loadable;
        MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) this.target;
        EventDispatcher eventDispatcher = mediaSourceHolder.eventDispatcher;
        Object obj = LoadEventInfo.EMPTY_DATA;
        long j = mediaChunk.startTimeUs;
        Uri uri = mediaChunk.dataSpec.uri;
        // Dispatches the error with the true flag, marks the holder done, then returns DONT_RETRY
        // so this load is not tried again.
        eventDispatcher.dispatchError(new LoadEventInfo(), mediaChunk.type, iOException, true);
        mediaSourceHolder.timeline.getClass();
        DisposableChecks.logError("Failed to resolve time offset.", iOException);
        mediaSourceHolder.updateState(true);
        return LoadStatus.DONT_RETRY;
    }

    @Override
    public int getHeight() {
        // The collapsed size serves as both width and height, so the shape is square; start and
        // end padding both use the collapsed padding.
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onOkClicked() {
        Locale locale = App_Main_Msg.defaultLocale;
        // Logs the event, then opens the system default-apps settings screen from the compose
        // activity.
        Analytics.getInstance().logEvent(new Bundle(), "Act_compose_goAppSetting");
        ((Act__compose) this.target).startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
    }

    @Override
    public long skip(long n) throws IOException {
        // A negative count skips nothing.
        if (n < 0) {
            return 0L;
        }
        long n2 = n;
        while (n2 > 0) {
            long skip = ((InputStream) this.target).skip(n2);
            long amt = skip;
            if (skip > 0) {
                n2 -= amt;
            } else if (((InputStream) this.target).read() == -1) {
                break;
            } else {
                n2 = n2 - 1;
            }
        }
        // The count actually skipped; it is less than n only when the stream ended.
        return n - n2;
    }

    @Override
    public Task then(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        ReportSender reportSender = ((CrashContext) this.target).reportSender;
        // Null settings give an already completed task with a null result, so nothing is sent.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // Completes only when both collecting and submitting have finished.
        return Tasks.whenAll(ReportSender.collect(reportSender), reportSender.controller.submitReport(null, (ReportData) reportSender.dataHolder.target));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                // Only the ContentInfo role has its own text; every other kind uses
                // Object.toString.
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Links output.owner back to this adapter, which writeGroup and writeMessage pass to the
     * message writer. A null output throws before target is set.
     */
    public ObjectAdapter(CodedOutput output) {
        this.kind = 12;
        Charset charset = CharsetHolder.charset;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.owner = this;
    }

    /**
     * Creates an empty container as the target, chosen by kind: 1 gives a HashMap, 9 a
     * CopyOnWriteArrayList, 24 and 25 the map and byte types with fixed arguments, and any other
     * kind a HashSet.
     */
    public ObjectAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new HashMap();
                return;
            case 9:
                this.target = new CopyOnWriteArrayList();
                return;
            case 24:
                this.target = new RatioMap(1.0f, 5, false);
                return;
            case 25:
                this.target = new BoundedBytes((byte) 0, 25);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Fixes the Resources role used by buildLabel, buildRoleFlags and joinNonEmpty; null is
     * rejected at once.
     */
    public ObjectAdapter(Resources resources) {
        this.kind = 19;
        Objects.requireNonNull(resources);
        this.target = resources;
    }

    public ObjectAdapter(RelativeLayout imageThumbnailView, ImageView imageView) {
        this.kind = 4;
        this.target = imageView;
    }

    public ObjectAdapter(CrashContext crashContext, String str) {
        this.kind = 15;
        this.target = crashContext;
    }

    /**
     * Fixes the ContentInfo role; getClip, getSource, getFlags, getContentInfo and toString all
     * read this target.
     */
    public ObjectAdapter(ContentInfo contentInfo) {
        this.kind = 14;
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }
}
