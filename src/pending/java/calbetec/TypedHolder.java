/*
 * One class whose behaviour depends on the constructor and kind that built it. Its payload holds a
 * different object for each use: a SparseBooleanArray for collecting keys, a Handler, a Looper, a
 * ToolbarHolder for menu callbacks, a StringBuilder for joining values, a CharAccumulator or a
 * logger. The meaning of flag changes to match: a reentrancy guard, a built mark, an
 * IntentService-thread mark, a first-item mark or a skip mark. Each method casts payload to the
 * type it expects without checking, so calling a method on a holder built for another use throws
 * ClassCastException.
 */
package calbetec;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjg;

@SuppressWarnings("unchecked")
public class TypedHolder
        implements MenuPresenterCallback,
                    SubMenuCallback,
        MenuCallback {
    public Object payload = null;
    public int kind;
    public boolean flag;

    /**
     * Only kind is stored; payload stays null and flag false.
     */
    public TypedHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Starts with flag true, which visit reads as "no value written yet".
     */
    public TypedHolder(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.flag = true;
    }

    public TypedHolder(Object obj, int kind, boolean z) {
        this.kind = kind;
        this.payload = obj;
    }

    public TypedHolder(Object obj, boolean flag, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.flag = flag;
    }

    /**
     * Runs the source directly unless already running or asked to post, in which case it is
     * posted to the handler held in the payload.
     */
    public synchronized void runOrPost(TypedSource source, boolean immediate) {
        // A nested call made from inside reset on the same thread re-enters the monitor, sees flag
        // set and posts instead of recursing. If reset throws, flag stays true and later calls
        // post.
        if (immediate || this.flag) {
            // Message code 1 with the source as obj; the payload must be a Handler, as the kind 8
            // constructor provides.
            Handler handler = (Handler) payload;
            //noinspection ConstantConditions
            handler.obtainMessage(1, source).sendToTarget();
        } else {
            this.flag = true;
            source.reset();
            this.flag = false;
        }
    }


    /**
     * Kind 4 prepares key collection for addKey and build. Kind 8 makes a Handler on the main
     * looper. Every other kind stores the calling thread's Looper, which is null on a thread
     * without one, for checkLooperThread.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind){
            case 4:{
                payload = new SparseBooleanArray();
                break;
            }
            case 8:{
                int i2 = 2;
                Handler mObj2 = new Handler(Looper.getMainLooper(), new HandlerCallback(i2));
                payload = mObj2;
                break;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            default:{
                Looper mObj1 = Looper.myLooper();
                payload = mObj1;
                Thread thread = Thread.currentThread();
                String nameThread = thread.getName();
                // Marks IntentService worker threads by their name prefix so checkLooperThread can
                // refuse them.
                if(nameThread != null && nameThread.startsWith("IntentService[")) {
                    flag = true;
                    break;
                }
                break;
            }
        }
    }

    public TypedHolder(TagHolder result, boolean sourceList) {
        // Delegates with kind 10 and then replaces the flag, which that constructor leaves false.
        this(result, 10, false);
        this.flag = sourceList;
    }
    public TypedHolder(String result, boolean sourceList) {
        this.kind = 9;
        this.flag = sourceList;
        this.payload = result;
    }

    /**
     * Allowed only while flag is false, that is before build; adding the same index twice just
     * sets it to true again.
     */
    public void addKey(int idx) {
        Preconditions2.checkState(!this.flag);
        SparseBooleanArray buf = (SparseBooleanArray) this.payload;
        buf.append(idx, true);

    }

    public KeyIndex build() {
        // Setting flag after the check makes later addKey or build calls fail the same check.
        Preconditions2.checkState(!this.flag);
        this.flag = true;
        SparseBooleanArray keys = (SparseBooleanArray) this.payload;
        KeyIndex keyIndex = new KeyIndex(keys);
        return keyIndex;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean modeClear) {
        ToolbarHolder toolbar = ((ToolbarHolder) this.payload);
        // The guard stops callbacks triggered while closing from running this sequence again; flag
        // is cleared after the panel callback.
        if (flag) return;
        flag = true;
        ActionMenuView menuView = toolbar.helper.toolbar.OooOOOO;
        if (menuView != null) {
            OverflowPresenter presenter = menuView.OooOOoo;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                PopupHelper subMenuPopup = presenter.subMenuPopup;
                // A submenu popup is dismissed only if it is currently showing.
                if (subMenuPopup != null && subMenuPopup.isShowing()) {
                    subMenuPopup.popup.dismiss();
                }
            }
        }
        toolbar.callback.onPanelClosed(108, menu);
        flag = false;
    }


    public void checkLooperThread(String detailMessage){
        Looper looper = (Looper) payload;
        // A missing looper is checked before the IntentService mark; a null detailMessage yields
        // an empty exception message.
        if (looper == null) {
            throw new IllegalStateException(detailMessage != null
                    ? detailMessage + " Realm cannot be automatically updated on a thread without a looper."
                    : "");
        } else if (flag) {
            throw new IllegalStateException(detailMessage != null
                    ? detailMessage + " Realm cannot be automatically updated on an IntentService thread."
                    : "");
        }
    }


    public boolean isRtlText(CharSequence str, int length) {
        // Rejects a null text, a negative length or a length longer than the text.
        if (str == null || length < 0 || str.length() - length < 0) {
            throw new IllegalArgumentException();
        } else if (payload == null) {
            // With no payload the flag serves as the default direction.
            return isFlagSet();
        } else {
            ((TagHolder) payload).getClass();
            int status = 2;
            int i = 0;
            // Scanning stops at the first strong character. Left-to-right, LRE or LRO give false,
            // while right-to-left, Arabic, RLE or RLO give true. For "12ab" with length 4 the
            // digits leave status at 2, then 'a' sets it to 1, so the result is false.
            while (i < length && status == 2) {
                TypedHolder typedHolder;
                switch (Character.getDirectionality(str.charAt(i))) {
                    case 0:
                    case 14:
                    case 15:
                        typedHolder = BidiConstants.INSTANCE;
                        status = 1;
                        break;
                    case 1:
                    case 2:
                    case 16:
                    case 17:
                        typedHolder = BidiConstants.INSTANCE;
                        status = 0;
                        break;
                    default:
                        status = 2;
                        break;
                }
                i++;
            }
            switch (status) {
                case 0:
                    return true;
                case 1:
                    return false;
                default:
                    // No strong character among the first length characters falls back to the
                    // flag.
                    return isFlagSet();
            }
        }
    }

    public boolean isFlagSet(){
        return this.flag;
    }

    public void clearFlag(){
        this.flag = false;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void logEvent(zzjg event) {
        // Here flag means initialization failed, so events are dropped with a message.
        if (this.flag) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            LoggerEngine logger = (LoggerEngine) this.payload;
            LogRecord logRecord = new LogRecord(event, Priority.DEFAULT, null);
            ConsentErrorCallback callback = new ConsentErrorCallback(29);
            logger.log(logRecord, callback);
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "logging failed.");
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenuBuilder) {
        ToolbarHolder toolbar = (ToolbarHolder) payload;
        toolbar.callback.onMenuOpened(108, subMenuBuilder);
        // Reports the submenu as handled in every case.
        return true;
    }

    @Override
    public void visit(ItemKey clsMap, int value) {
        StringBuilder sb = (StringBuilder)this.payload;
        // A set flag means nothing has been written yet, so the first value gets no separator;
        // with flag true, values 3 then 5 produce "3, 5".
        if (this.flag)
            this.flag = false;
        else
            sb.append(", ");
        sb.append(value);
    }

    @Override
    public String toString() {
        String result ;
        switch (kind){
            // Only kind 6 has a custom text: "FALL_THROUGH" when flag is set, otherwise the
            // payload's string form ("null" for no payload); other kinds use Object.toString.
            case 6:
                if(flag)
                    result = "FALL_THROUGH";
                else
                    result = String.valueOf(payload);
                return result;
        }
        return super.toString();
    }

    public void appendChar(char srcChar){
        CharAccumulator ca = (CharAccumulator)payload;
        // Asks the accumulator for room for one char at position before the write, then stores the
        // char and advances position by one.
        ca.ensureCapacity(ca.position, 1);
        ((char[]) ca.chars)[ca.position++] = srcChar;
    }
}
