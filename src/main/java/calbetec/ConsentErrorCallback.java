/*
 * Rebuilds bundle-stored values, pads views for window insets, records a loaded consent form,
 * copies a Realm backlink value and loads transport contexts from SQLite, all from one class. The
 * integer kind, fixed at construction, chooses the branch in fromBundle, onApplyWindowInsets and
 * accept. fromBundle calls other CREATOR objects for nested bundles, and Command.CREATOR is itself
 * an instance of this class. So decoding an Options or Preview re-enters fromBundle for the inner
 * Command. No instance field changes after construction, so one instance always takes the same
 * branches.
 */
package calbetec;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.raldavex.messenger.All_ui.backup.RestoreActivity;
import com.raldavex.messenger.activitys.PrivacyActivity;
import com.raldavex.messenger.activitys.ThemeListActivity;
import com.raldavex.messenger.activitys.ThemeSelectActivity;
import com.raldavex.messenger.pref_noti.Pref_noti_act;
import com.raldavex.messenger.reposms.Up_back_repo;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public final class ConsentErrorCallback implements Reader, OnApplyWindowInsetsListener, ConsentFormLoadFailureListener, ConsentInfoUpdateFailureListener, ConsentFormLoadListener, Binder, Consumer, BiFunction, ValueMapper2, Codec {

    /**
     * Shared instances for kinds 24 to 28; none of these values has an explicit case in any
     * switch, so each takes the default branch of fromBundle, onApplyWindowInsets and accept.
     */
    public static final ConsentErrorCallback kind24 = new ConsentErrorCallback(24);
    public static final ConsentErrorCallback kind25 = new ConsentErrorCallback(25);
    public static final ConsentErrorCallback kind26 = new ConsentErrorCallback(26);
    public static final ConsentErrorCallback kind27 = new ConsentErrorCallback(27);
    public static final ConsentErrorCallback kind28 = new ConsentErrorCallback(28);

    /**
     * Final, so the branch taken in each switch is fixed per instance; any value without a
     * matching case falls to that method's default branch.
     */
    public final int kind;

    public ConsentErrorCallback(int i) {
        this.kind = i;
    }

    public ConsentErrorCallback(int i, FunctionOneArg lambda) {
        this.kind = i;
    }

    @Override
    public ThemeLayout fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Rejects the bundle unless its type tag is 1; a missing tag reads as -1 and also
                // fails.
                GsonLogger.checkArgument(bundle.getInt(RatingType.KEY_TYPE, -1) == 1);
                float f = bundle.getFloat(RatingBar.KEY_RATING, -1.0f);
                // -1.0f is the absence marker: with no rating key the default -1.0f comes back and
                // an unrated RatingBar is built instead of one holding -1.
                if (f == -1.0f) {
                    return new RatingBar();
                }
                return new RatingBar(f);
            case 7:
                // Dispatches on the type tag to the matching subtype's CREATOR; a bundle without
                // the tag reads -1 and throws with the message prefix "Unknown RatingType: " and
                // that number.
                int i = bundle.getInt(RatingType.KEY_TYPE, -1);
                if (i == 0) {
                    return (RatingType) RatingNone.CREATOR.fromBundle(bundle);
                }
                if (i == 1) {
                    return (RatingType) RatingBar.CREATOR.fromBundle(bundle);
                }
                if (i == 2) {
                    return (RatingType) RatingRange.CREATOR.fromBundle(bundle);
                }
                if (i == 3) {
                    return (RatingType) RatingStar.CREATOR.fromBundle(bundle);
                }
                throw new IllegalArgumentException(MessageFormatter.withPrefix(i, "Unknown RatingType: "));
            case 13:
                GsonLogger.checkArgument(bundle.getInt(RatingType.KEY_TYPE, -1) == 2);
                // A bundle without a max-stars entry yields 5, so a bare rating of 3.5 becomes a
                // five-star range holding 3.5.
                int i2 = bundle.getInt(RatingRange.KEY_MAX_STARS, 5);
                float f2 = bundle.getFloat(RatingRange.KEY_RATING, -1.0f);
                if (f2 == -1.0f) {
                    return new RatingRange(i2);
                }
                return new RatingRange(i2, f2);
            case 17:
                GsonLogger.checkArgument(bundle.getInt(RatingType.KEY_TYPE, -1) == 3);
                // Two flags are read: the rated flag is only consulted when the has-rating flag is
                // true, otherwise an unrated RatingStar results.
                if (bundle.getBoolean(RatingStar.KEY_HAS_RATING, false)) {
                    return new RatingStar(bundle.getBoolean(RatingStar.KEY_RATED, false));
                }
                return new RatingStar();
            case 18:
                int i3 = bundle.getInt(TimelinePeriod.KEY_TYPE, 0);
                // This large negative value is only the default used when the start key is absent;
                // the same default recurs for several Config2 times below.
                long j = bundle.getLong(TimelinePeriod.KEY_START, -9223372036854775807L);
                long j2 = bundle.getLong(TimelinePeriod.KEY_DURATION, 0);
                boolean z = bundle.getBoolean(TimelinePeriod.KEY_FLAG, false);
                Bundle bundle2 = bundle.getBundle(TimelinePeriod.KEY_SHAPE_TYPE);
                // A missing nested shape bundle falls back to ShapeType.DEFAULT rather than null.
                ShapeType shapeType = bundle2 != null ? (ShapeType) ShapeType.CREATOR.fromBundle(bundle2) : ShapeType.DEFAULT;
                TimelinePeriod period = new TimelinePeriod();
                period.set(null, null, i3, j, j2, shapeType, z);
                return period;
            case 19:
                Bundle bundle3 = bundle.getBundle(Config2.KEY_LAYOUT);
                Layout layout = bundle3 != null ? (Layout) Layout.CREATOR.fromBundle(bundle3) : Layout.DEFAULT;
                long j3 = bundle.getLong(Config2.KEY_START, -9223372036854775807L);
                long j4 = bundle.getLong(Config2.KEY_END, -9223372036854775807L);
                long j5 = bundle.getLong(Config2.KEY_STEP, -9223372036854775807L);
                boolean z2 = bundle.getBoolean(Config2.KEY_ENABLED, false);
                boolean z3 = bundle.getBoolean(Config2.KEY_VISIBLE, false);
                Bundle bundle4 = bundle.getBundle(Config2.KEY_DIALOG);
                // Unlike layout, an absent dialog bundle leaves the dialog null instead of a
                // default.
                Dialog2 dialog2 = bundle4 != null ? (Dialog2) Dialog2.CREATOR.fromBundle(bundle4) : null;
                boolean z4 = bundle.getBoolean(Config2.KEY_LOCKED, false);
                long j6 = bundle.getLong(Config2.KEY_DELAY, 0);
                long j7 = bundle.getLong(Config2.KEY_TIMEOUT, -9223372036854775807L);
                int i4 = bundle.getInt(Config2.KEY_RETRIES, 0);
                int i5 = bundle.getInt(Config2.KEY_COUNT, 0);
                long j8 = bundle.getLong(Config2.KEY_OFFSET, 0);
                Config2 config2 = new Config2();
                config2.configure(Config2.KEY_BASE, layout, null, j3, j4, j5, z2, z3, dialog2, j6, j7, i4, i5, j8);
                // locked is not among the configure arguments, so it is assigned separately after
                // configuration.
                config2.locked = z4;
                return config2;
            case 20:
                Items items;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Command.KEY_PARTS);
                // With no parts list the command gets an empty item collection, giving a
                // zero-length Part array.
                if (parcelableArrayList == null) {
                    ItemType itemType = ItemTypes.NONE;
                    items = EmptyItems.INSTANCE;
                } else {
                    items = Parcels.fromList(Part.CREATOR, parcelableArrayList);
                }
                // A missing name becomes the empty string.
                return new Command(bundle.getString(Command.KEY_NAME, ""), (Part[]) items.toArray(new Part[0]));
            case 21:
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(CommandList.KEY_COMMANDS);
                return parcelableArrayList2 == null ? new CommandList() : new CommandList((Command[]) Parcels.fromList(Command.CREATOR, parcelableArrayList2).toArray(new Command[0]));
            case 22:
                Bundle bundle5 = bundle.getBundle(Preview.KEY_COMMAND);
                // The nested command bundle and the indices array are both required; either
                // missing throws NullPointerException.
                Objects.requireNonNull(bundle5);
                Command command = (Command) Command.CREATOR.fromBundle(bundle5);
                int[] indices = bundle.getIntArray(Preview.KEY_INDICES);
                Objects.requireNonNull(indices);
                // An empty indices array maps to the shared empty list instead of wrapping a
                // zero-length IntList.
                return new Preview(command, indices.length == 0 ? Collections.EMPTY_LIST : new IntList(indices, 0, indices.length));
            default:
                // Options decoding: the inner Command is decoded first because its length sizes
                // the fallback arrays.
                ConsentErrorCallback consentErrorCallback = Command.CREATOR;
                Bundle bundle6 = bundle.getBundle(Options.KEY_COMMAND);
                Objects.requireNonNull(bundle6);
                Command command2 = (Command) consentErrorCallback.fromBundle(bundle6);
                int[] iArr = bundle.getIntArray(Options.KEY_INDICES);
                // Missing arrays are replaced by zero-filled ones of the command's length, e.g. a
                // command of length 3 gives indices {0,0,0} and flags {false,false,false}.
                if (iArr == null) {
                    iArr = new int[command2.length];
                }
                boolean[] zArr = bundle.getBooleanArray(Options.KEY_FLAGS);
                if (zArr == null) {
                    zArr = new boolean[command2.length];
                }
                return new Options(command2, bundle.getBoolean(Options.KEY_ENABLED, false), iArr, zArr);
        }
    }

    @Override
    public void onConsentFormLoadFailure(StringHolder stringHolder) {
        zzj consentInformation = PrivacyActivity.consentInformation;
        String str = stringHolder.value;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        zzj consentInformation = PrivacyActivity.consentInformation;
        // Keeps the loaded form in the static ConsentHolder.form, where any code reading that
        // field finds the most recently loaded form.
        ConsentHolder.form = consentForm;
    }

    @Override
    public void onConsentInfoUpdateFailure(StringHolder stringHolder) {
        zzj consentInformation = PrivacyActivity.consentInformation;
        String str = stringHolder.value;
    }

    @Override
    public void onException(Exception exc) {
    }

    // Copies the contentId of the first Message that links to this object through "parts" into messageId.
    @Override
    public void copyContentIdToMessage(RealmCallback realmCallback) {
        ProxyState proxyState = realmCallback.proxyState;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        // Both the realm and the row must still be usable before the schema and links are read.
        realm.checkIfValid();
        proxyState.row.checkIfAttached();
        RealmClassInfo messageSchema = realm.schema.getObjectSchema("Message");
        // The schema must contain a Message class, otherwise IllegalArgumentException is thrown.
        if (messageSchema == null) {
            throw new IllegalArgumentException("Class not found: Message");
        }
        Table table = messageSchema.table;
        RealmFieldType fieldType = table.getColumnType(messageSchema.getFieldColumnKey("parts"));
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // The Message "parts" field must be a single-object or list link; any other type throws,
        // naming the type found and the two accepted ones.
        if (fieldType != objectType) {
            RealmFieldType listType = RealmFieldType.LIST;
            if (fieldType != listType) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected field type: %1$s. Field type should be either %2$s.%3$s or %2$s.%4$s.", fieldType.name(),
                        "RealmFieldType", objectType.name(), listType.name()));
            }
        }
        UncheckedRow row = (UncheckedRow) proxyState.row;
        int i = ResultList.DEFAULT_SIZE;
        String className = Table.getClassNameForTable(table.getName());
        // Queries Message rows whose "parts" field points back at this row and takes the first, or
        // null when none link here.
        RealmCallback realmCallback2 = (RealmCallback) IdUtils.findFirst(new ResultList(realm, OsResults.createForBacklinks(realm.sharedRealm, row, table), className, 0));
        // With no linking Message, messageId is written as 0.
        long j = realmCallback2 != null ? realmCallback2.getLong("contentId") : 0L;
        // The realm is checked again and the field name validated before writing, so a closed
        // realm or missing field fails before setLong.
        proxyState.realm.checkIfValid();
        realmCallback.checkField("messageId");
        long columnKey = proxyState.row.getColumnKey("messageId");
        proxyState.row.setLong(columnKey, j);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (this.kind) {
            // Kinds 1 and 8 replace only top and bottom padding with the inset values and keep the
            // view's own left and right padding.
            case 1:
                int i = Pref_noti_act.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter(view, "view");
                Insets insets = windowInsets.getInsets(519);
                Preconditions.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
                // The insets are returned unconsumed, so they still reach the view's children.
                return windowInsets;
            case 8:
                int i2 = RestoreActivity.DEFAULT_STATE;
                Preconditions.checkNotNullParameter(view, "view");
                Insets insets2 = windowInsets.getInsets(519);
                Preconditions.checkNotNullExpressionValue(insets2, "getInsets(...)");
                view.setPadding(view.getPaddingLeft(), insets2.top, view.getPaddingRight(), insets2.bottom);
                return windowInsets;
            // Kind 15 and the default replace all four paddings with the insets, discarding any
            // padding set earlier.
            case 15:
                int i3 = ThemeListActivity.UNSET_VALUE;
                Preconditions.checkNotNullParameter(view, "v");
                Insets insets3 = windowInsets.getInsets(519);
                Preconditions.checkNotNullExpressionValue(insets3, "getInsets(...)");
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return windowInsets;
            default:
                int i4 = ThemeSelectActivity.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter(view, "v");
                Insets insets4 = windowInsets.getInsets(519);
                Preconditions.checkNotNullExpressionValue(insets4, "getInsets(...)");
                view.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom);
                return windowInsets;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 6:
                Throwable th = (Throwable) obj;
                return;
            case 10:
                Up_back_repo.Progress progress = (Up_back_repo.Progress) obj;
                return;
            // Reading data.getClass() throws NullPointerException when obj or its data field is
            // null, and the cast throws for any non-Payload object.
            default:
                ((Payload) obj).data.getClass();
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Both arguments must be non-null; only the second is returned, cast to Uri, so a non-Uri
        // second argument throws ClassCastException.
        Preconditions.checkNotNullParameter(obj, "p0");
        Preconditions.checkNotNullParameter(obj2, "p1");
        return (Uri) obj2;
    }

    // Loads every transport context that still has events stored.
    @Override
    public Object apply(Object obj) {
        // Joining on events with distinct yields each context once, however many events reference
        // it; contexts with no events are left out.
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                TransportContextBuilder builder = TransportContext.builder();
                builder.setBackendName(rawQuery.getString(1));
                // The stored priority integer is mapped back through PriorityConverter.
                builder.priority = PriorityConverter.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text and decoded with flags 0; a null column stays
                // null rather than becoming an empty array.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            rawQuery.close();
        }
    }
}
