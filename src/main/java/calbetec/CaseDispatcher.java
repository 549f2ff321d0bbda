/*
 * A single function object whose behaviour is chosen by the caseIndex given at construction.
 * invoke casts its argument to the type that case expects and returns a value derived from it. The
 * cases range over view filtering, copies of RestoreState with different flags, reading database
 * statements, mapping scheduled messages to id/date pairs, wrapping a list as a Flowable, boolean
 * tests and, by default, writing a call duration into a floating view. The only instance state is
 * the final selector, so one instance can serve any number of calls. A wrong argument type fails
 * with ClassCastException.
 */
package calbetec;

import android.view.View;
import android.widget.TextView;

import com.syledor.callerid.db.dao.ReminderDao_Impl;
import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Pref_view_msg;
import com.raldavex.messenger.general.Qumsg_title_view;
import com.raldavex.messenger.reposms.Up_back_repo;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CaseDispatcher implements FunctionOneArg {
    /**
     * Values 0 to 25 pick a numbered case, and any other value falls to the default branch, which
     * expects a String.
     */
    public final int caseIndex;

    public CaseDispatcher(int caseIndex2) {
        this.caseIndex = caseIndex2;
    }

    @Override // calbetec.FunctionOneArg
    public final Object invoke(Object obj) {
        // NONE is the result for case 4 and the default branch, which have no other value to
        // return.
        TriggerSource triggerSource = TriggerSource.NONE;
        switch (this.caseIndex) {
            case 0:
                return Qumsg_title_view.fromValue((Integer) obj);
            case 1:
                return ReminderDao_Impl.query((SqlConnection) obj);
            case 2:
                View it2 = (View) obj;
                Preconditions.checkNotNull(it2, "");
                // Views of any other type map to null, so callers mapping over views must handle
                // null results.
                if (it2 instanceof Pref_view_msg) {
                    return (Pref_view_msg) it2;
                }
                return null;
            case 3:
                Pref_view_msg it3 = (Pref_view_msg) obj;
                Preconditions.checkNotNull(it3, "");
                return it3.getTvTitleView();
            case 4:
                Up_back_repo.Progress it4 = (Up_back_repo.Progress) obj;
                return triggerSource;
            case 5:
                RestoreState newState = (RestoreState) obj;
                Preconditions.checkNotNull(newState, "$this$newState");
                // Cases 5 to 13 each return RestoreState.copy(state, null, null, flagA, null,
                // flagB, false, n). Case 5 sets flagA with n = 119 and case 7 sets flagB with n =
                // 95. The rest pass both flags false with n = 111, 95, 95, 123, 123, 119 and 111
                // for cases 6 and 8 to 13.
                return RestoreState.copy(newState, null, null, true, null, false, false, 119);
            case 6:
                RestoreState newState2 = (RestoreState) obj;
                Preconditions.checkNotNull(newState2, "$this$newState");
                return RestoreState.copy(newState2, null, null, false, null, false, false, 111);
            case 7:
                RestoreState newState3 = (RestoreState) obj;
                Preconditions.checkNotNull(newState3, "$this$newState");
                return RestoreState.copy(newState3, null, null, false, null, true, false, 95);
            case 8:
                RestoreState newState4 = (RestoreState) obj;
                Preconditions.checkNotNull(newState4, "$this$newState");
                return RestoreState.copy(newState4, null, null, false, null, false, false, 95);
            case 9:
                RestoreState newState5 = (RestoreState) obj;
                Preconditions.checkNotNull(newState5, "$this$newState");
                return RestoreState.copy(newState5, null, null, false, null, false, false, 95);
            case 10:
                RestoreState newState6 = (RestoreState) obj;
                Preconditions.checkNotNull(newState6, "$this$newState");
                return RestoreState.copy(newState6, null, null, false, null, false, false, 123);
            case 11:
                RestoreState newState7 = (RestoreState) obj;
                Preconditions.checkNotNull(newState7, "$this$newState");
                return RestoreState.copy(newState7, null, null, false, null, false, false, 123);
            case 12:
                RestoreState newState8 = (RestoreState) obj;
                Preconditions.checkNotNull(newState8, "$this$newState");
                return RestoreState.copy(newState8, null, null, false, null, false, false, 119);
            case 13:
                RestoreState newState9 = (RestoreState) obj;
                Preconditions.checkNotNull(newState9, "$this$newState");
                return RestoreState.copy(newState9, null, null, false, null, false, false, 111);
            case 14:
                ItemSequence sequence = (ItemSequence) obj;
                Preconditions.checkNotNull(sequence, "");
                // A new iterator is created on each call, so each result walks the sequence from
                // its start.
                return sequence.iterator();
            case 15:
                return obj;
            case 16:
                // Yields true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 17:
                Calendar calendar = (Calendar) obj;
                Preconditions.checkNotNull(calendar, "calendar");
                // Calendar.getTimeInMillis gives milliseconds since the epoch, boxed as a Long.
                return Long.valueOf(calendar.getTimeInMillis());
            case 18:
                Calendar calendar2 = (Calendar) obj;
                Preconditions.checkNotNull(calendar2, "calendar");
                return Long.valueOf(calendar2.getTimeInMillis());
            case 19:
                DbStatement it6 = (DbStatement) obj;
                Preconditions.checkNotNull(it6, "");
                return Boolean.valueOf(it6.step());
            case 20:
                DbStatement statement = (DbStatement) obj;
                Preconditions.checkNotNull(statement, "statement");
                StringList ids = new StringList();
                // Reads column 0 of each row until step() returns false, so an empty result gives
                // an empty list.
                while (statement.step()) {
                    // The (int) narrowing keeps the low 32 bits, so 4294967297 becomes 1 and
                    // 2147483648 becomes -2147483648.
                    ids.add((int) statement.getLong(0));
                }
                return StringList.build(ids);
            case 21:
                ItemModel itemModel = (ItemModel) obj;
                Preconditions.checkNotNull(itemModel, "<destruct>");
                // True when the pair's second value is below System.currentTimeMillis(); for
                // example, second = 1000 is true at any later time.
                return Boolean.valueOf(((Number) itemModel.second).longValue() < System.currentTimeMillis());
            case 22:
                MessageList it7 = (RealmResults) obj;
                Preconditions.checkNotNull(it7, "");
                ArrayList arrayList = new ArrayList(CapacityUtils.sizeOrDefault(it7, 10));
                for (ScheduledMessage next : (Iterable<ScheduledMessage>) it7) {
                    // Each scheduled message becomes an (id, date) ItemModel, the same pair type
                    // whose second element case 21 compares with the clock.
                    arrayList.add(new ItemModel(Long.valueOf(next.getId()), Long.valueOf(next.getDate())));
                }
                return arrayList;
            case 23:
                List it9 = (List) obj;
                Preconditions.checkNotNull(it9, "messages");
                // Reading this field makes sure Flowable is initialised.
                int bufferSize = Flowable.bufferSize();
                // RxJava's requireNonNull throws NullPointerException with "source is null". The
                // Flowable emits the list's elements in order once subscribed.
                ObjectHelper.requireNonNull(it9, "source is null");
                return new FlowableFromIterable(it9);
            case 24:
                Boolean bool = (Boolean) obj;
                Preconditions.checkNotNull(bool, "navigationVisible");
                return Boolean.valueOf(!bool.booleanValue());
            case 25:
                Message2 it10 = (Message2) obj;
                Preconditions.checkNotNull(it10, "message");
                return Boolean.valueOf(it10.isEligible());
            default:
                String it11 = (String) obj;
                Preconditions.checkNotNull(it11, "time");
                // Any exception from the view lookup or the formatting is caught and dropped, so a
                // String argument always yields NONE.
                try {
                    FloatingCallInfoView floatingCallInfoView = RangeUtils.floatingView;
                    // With no floating view, or no duration TextView inside it, the text update is
                    // skipped.
                    if (floatingCallInfoView != null) {
                        TextView logCallDuration = (TextView) floatingCallInfoView.findViewById(R.id.tvCallDuration);
                        if (logCallDuration != null) {
                            // The time string is inserted as the format argument of the
                            // ci_duration_call resource.
                            logCallDuration.setText(floatingCallInfoView.context.getString(R.string.ci_duration_call, it11));
                        }
                    }
                } catch (Exception unused) {
                }
                return triggerSource;
        }
    }
}
