/*
 * Packs many small one-argument functions into one FunctionOneArg, whose variant, fixed at
 * construction, picks the branch invoke() runs on its argument. Branches cover Unit pass-throughs
 * for Rx chains, a bold typeface, vCard parsing and display names, stream sizes and readable byte
 * counts, conversation and recipient field reads, sync timing, and calls to ContactRepositoryImpl
 * helpers. Each branch casts the argument to the type it expects, so a caller must pair each
 * variant with the matching input type or get a ClassCastException. Any Throwable from a branch,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package calbetec;

import android.database.Cursor;
import android.graphics.Typeface;
import android.view.Menu;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.All_ui.msgtime.Act_schedule;
import com.raldavex.messenger.general.exts.Ext_vcardKt;
import com.raldavex.messenger.reposms.ContactRepositoryImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class MultiPurposeMapper implements FunctionOneArg {
    /**
     * Picks the branch in invoke(). Values 0 to 28 have their own branches, and any other value
     * takes the reduceResults branch.
     */
    public final int variant;

    public MultiPurposeMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    Menu menu = (Menu) obj;
                    boolean isDebug = Act__compose.DEBUG;
                    Checks.checkParameterNotNull(menu, "it");
                    // Cases 0 and 1 only assert the argument is non-null and return Unit, which
                    // turns a menu or click event into a plain signal.
                    return Unit.INSTANCE;

                case 1:
                    Unit unit1 = (Unit) obj;
                    boolean isDebug1 = Act__compose.DEBUG;
                    Checks.checkParameterNotNull(unit1, "it");
                    return Unit.INSTANCE;

                case 2:
                    Typeface lato = (Typeface) obj;
                    int init = Act_schedule.INITIAL_FLAG;
                    Checks.checkParameterNotNull(lato, "lato");
                    // Style 1 is Typeface.BOLD, so this returns a bold variant of the given
                    // typeface.
                    return Typeface.create(lato, 1);

                case 3:
                    Unit unit2 = (Unit) obj;
                    Checks.checkParameterNotNull(unit2, "it");
                    // Cases 3 and 4 turn a Unit click into a fixed side, RIGHT or LEFT, for the
                    // caller to combine.
                    return HorizontalSide.RIGHT;

                case 4:
                    Unit unit3 = (Unit) obj;
                    Checks.checkParameterNotNull(unit3, "it");
                    return HorizontalSide.LEFT;

                case 5:
                    String jsonStr = (String) obj;
                    int checker = VcardSupport.STATE;
                    VcardTextParser deserializer = new VcardTextParser();
                    deserializer.text = jsonStr;
                    deserializer.input = null;
                    deserializer.enabled = true;
                    // The parser is set up to read from the string, with no input stream. An
                    // IOException is wrapped in a RuntimeException, so callers see an unchecked
                    // error.
                    try {
                        Object result = deserializer.first();
                        return result;
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }

                case 6:
                    ContactCard contact = (ContactCard) obj;
                    Checks.checkParameterNotNull(contact, "vcard");
                    String name = Ext_vcardKt.getDisplayName(contact);
                    // Cases 6 and 12 fall back to an empty string when the card has no display
                    // name, so the result is never null.
                    return name != null ? name : "";

                case 7:
                    Throwable err = (Throwable) obj;
                    // Swallows the error and returns Unit, so a stream using it keeps going
                    // instead of failing.
                    return Unit.INSTANCE;

                case 8:
                    RealmResults result = (RealmResults) obj;
                    Checks.checkParameterNotNull(result, "messages");
                    // Returns the last message in the results, or null when the results are empty.
                    return (Message2) CollectionUtils.lastOrNull(result);

                case 9:
                    Message2 msg = (Message2) obj;
                    Checks.checkParameterNotNull(msg, "message");
                    return msg.getContent();

                case 10:
                    Recipient receiver = (Recipient) obj;
                    Checks.checkParameterNotNull(receiver, "recipient");
                    return new RecipientItem(receiver);

                case 11:
                    InputStream input = (InputStream) obj;
                    ContactCard card;
                    try {
                        int viaChecker = VcardSupport.STATE;
                        ContactCardReader parser = input != null ? new ContactCardReader(new InputStreamReader(input))
                                : new ContactCardReader(new BufferedReader(new FileReader((File) null)));
                        parser.settings.enabled = true;
                        try {
                            // Only the first card in the stream is read. Any further cards are
                            // ignored.
                            card = parser.readNext();
                        } finally {
                            if (input == null) {
                                parser.close();
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            // On a failure the input is closed with the error attached, and the
                            // original throwable still propagates.
                            Closeables.closeFinally(input, error);
                        }
                    }
                    // On success the input is closed with no error attached before the card is
                    // returned.
                    Closeables.closeFinally(input, null);
                    return card;

                case 12:
                    ContactCard v = (ContactCard) obj;
                    Checks.checkParameterNotNull(v, "vcard");
                    String cardName = Ext_vcardKt.getDisplayName(v);
                    return cardName != null ? cardName : "";

                case 13:
                    InputStream stream = (InputStream) obj;
                    Checks.checkParameterNotNull(stream, "inputStream");
                    Integer available;
                    try {
                        // available() is an estimate of the bytes that can be read without
                        // blocking, not always the total file length. The stream is closed
                        // afterwards on both paths.
                        available = stream.available();
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            Closeables.closeFinally(stream, error);
                        }
                    }
                    stream.close();
                    return available;

                case 14:
                    Integer bytes = (Integer) obj;
                    Checks.checkParameterNotNull(bytes, "bytes");
                    int size = bytes;
                    // Decimal (1000-based) units with one decimal place. For example, 999 gives
                    // "999 B", 1536 gives "1.5 KB", and 2500000 gives "2.5 MB". String.format uses
                    // the default locale, so the decimal separator can be a comma. Values below
                    // zero take the GB branch.
                    return size >= 0 && size < 1000
                            ? bytes + " B"
                            : (1000 <= size && size < 1000000)
                            ? String.format("%.1f", Arrays.copyOf(new Object[]{(float) size / 1000.0F}, 1)) + " KB"
                            : (1000000 <= size && size < 1000000000)
                            ? String.format("%.1f", Arrays.copyOf(new Object[]{(float) size / 1000000.0F}, 1)) + " MB"
                            : String.format("%.1f", Arrays.copyOf(new Object[]{(float) size / 1.0E9F}, 1)) + " GB";

                case 15:
                    RealmObjectHelper chat = (Conversation) obj;
                    Checks.checkParameterNotNull(chat, "conversation");
                    return chat.isLoaded();

                case 16:
                    Conversation group = (Conversation) obj;
                    Checks.checkParameterNotNull(group, "conversation");
                    return group.getTitle();

                case 17:
                    Recipient user = (Recipient) obj;
                    Checks.checkParameterNotNull(user, "recipient");
                    return user.getAddress();

                case 18:
                    ConversationParams params = (ConversationParams) obj;
                    Checks.checkParameterNotNull(params, "$this$newState");
                    return ConversationParams.copy(params, null, 3);

                case 19:
                    Conversation convo = (Conversation) obj;
                    Checks.checkParameterNotNull(convo, "conversation");
                    return RealmObjectHelper.isValid(convo);

                case 20:
                    Conversation c = (Conversation) obj;
                    Checks.checkParameterNotNull(c, "conversation");
                    // A date of 0 is treated as "no date", so this returns false for conversations
                    // without one.
                    return c.getDate() != 0L;

                case 21:
                    Long currentTime = (Long) obj;
                    Checks.checkParameterNotNull(currentTime, "startTime");
                    // Returns the elapsed milliseconds since startTime. For example, a start 1200
                    // ms ago gives 1200, which case 22 then logs.
                    return System.currentTimeMillis() - currentTime;

                case 22:
                    Long elapsed = (Long) obj;
                    StringBuilder builder = new StringBuilder();
                    builder.append("Completed sync in ");
                    builder.append(elapsed);
                    builder.append("ms");
                    // Logs a line such as "Completed sync in 1200ms" and returns Unit.
                    AppLog.debug(builder.toString());
                    return Unit.INSTANCE;

                case 23:
                    List contacts = (List) obj;
                    return ContactRepositoryImpl.transformList(contacts);

                case 24:
                    RealmResults group1 = (RealmResults) obj;
                    return ContactRepositoryImpl.transformResults(group1);

                case 25:
                    RealmResults group2 = (RealmResults) obj;
                    return ContactRepositoryImpl.filterResults(group2);

                case 26:
                    Cursor cursor1 = (Cursor) obj;
                    return ContactRepositoryImpl.readCursor(cursor1);

                case 27:
                    Cursor cursor2 = (Cursor) obj;
                    return ContactRepositoryImpl.readCursorRows(cursor2);

                case 28:
                    String jsonData = (String) obj;
                    return ContactRepositoryImpl.parseValue(jsonData);

                // Any variant above 28 or below 0 reaches this branch and expects RealmResults.
                default:
                    RealmResults latest = (RealmResults) obj;
                    return ContactRepositoryImpl.reduceResults(latest);
            }
        } catch (Throwable thrown) {
            // The catch rethrows the same Throwable object, so callers see the original exception
            // type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream and parser calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
        // type lets the caller write throw sneakyThrow(...) so the compiler sees every path
        // ending.
        throw (T) thrown;
    }
}
