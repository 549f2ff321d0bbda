/*
 * Turns a stored Boolean into a function that transforms a state: invoke takes the current state
 * object, and the mode fixed at construction decides which state type it is cast to and where the
 * Boolean goes. Modes 0 to 6 hand the value and a Q_homestate to static helpers on MainViewModel.
 * Modes 7 to 27, and every other mode, build the result through the state type's constructor or
 * copy method, passing the Boolean in one argument slot. A mode must be paired with the state type
 * it expects, because an object of another class makes the cast throw ClassCastException.
 */
package calbetec;

import com.raldavex.messenger.home.MainViewModel;
import com.raldavex.messenger.home.Q_homestate;

// Applies a boolean value to a screen state; the mode picks which state and which field.
public final class BooleanStateUpdater implements FunctionOneArg {
    /**
     * Selects the branch in invoke; any value outside 0 to 27, including negatives, falls to the
     * default branch and is treated as a ScreenState.
     */
    public final int mode;
    /**
     * Boxed, so it may be null at construction; modes 0 to 6 pass it on unchecked, while every
     * other mode runs Preconditions.checkNotNull on it before use.
     */
    public final Boolean value;

    public BooleanStateUpdater(Boolean bool, int i) {
        this.mode = i;
        this.value = bool;
    }

    @Override
    public final Object invoke(Object obj) {
        // In modes 7 and up, each branch casts obj before calling checkNotNullParameter on it, so
        // a null obj gets through the cast and reaches that check, while an object of the wrong
        // class throws ClassCastException at the cast itself.
        switch (this.mode) {
            // Modes 0 through 6 each pick one of seven MainViewModel helpers and return whatever
            // it returns; neither the value nor the state gets a null check in this class for
            // these modes.
            case 0:
                return MainViewModel.applyFirstHomeFlag(this.value, (Q_homestate) obj);
            case 1:
                return MainViewModel.applySecondHomeFlag(this.value, (Q_homestate) obj);
            case 2:
                return MainViewModel.applyThirdHomeFlag(this.value, (Q_homestate) obj);
            case 3:
                return MainViewModel.applyFourthHomeFlag(this.value, (Q_homestate) obj);
            case 4:
                return MainViewModel.applyFifthHomeFlag(this.value, (Q_homestate) obj);
            case 5:
                return MainViewModel.applySixthHomeFlag(this.value, (Q_homestate) obj);
            case 6:
                return MainViewModel.applySeventhHomeFlag(this.value, (Q_homestate) obj);
            case 7: {
                ToggleState toggleState = (ToggleState) obj;
                Preconditions.checkNotNullParameter(toggleState, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // Unboxing comes after checkNotNull, so that check sees a null value before the
                // unboxing of a null Boolean would raise NullPointerException.
                boolean booleanValue = flag;
                // The new ToggleState is built from the old state's content plus the flag, rather
                // than through a copy method.
                ToggleContent content = toggleState.content;
                return new ToggleState(content, booleanValue);
            }
            case 8: {
                ContactState contactState = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag is the eighteenth value argument after the state; the other value
                // arguments are zeros, falses and nulls, followed by this call's own trailing int
                // literal.
                return ContactState.copy(contactState, false, 0L, null, false, null, null, false, 0L, 0, 0, null, 0, 0L, null, false, null, null, flag, 917503);
            }
            case 9: {
                ContactState contactState2 = (ContactState) obj;
                Preconditions.checkNotNullParameter(contactState2, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // Same layout as mode 8, but with the flag in the fourth value argument and a
                // different trailing literal.
                return ContactState.copy(contactState2, false, 0L, null, flag, null, null, false, 0L, 0, 0, null, 0, 0L, null, false, null, null, false, 1048567);
            }
            case 10: {
                CounterViewState counterState = (CounterViewState) obj;
                Preconditions.checkNotNullParameter(counterState, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag is the first of three value arguments, followed by two zeros and the
                // literal 13.
                return CounterViewState.copy(counterState, flag, 0, 0, 13);
            }
            case 11: {
                NotificationPrefState notificationPrefState = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // Modes 11 to 15 all copy NotificationPrefState with twelve value arguments, each
                // putting the flag in a different slot: the second here, then the fifth, ninth,
                // twelfth and eleventh in modes 12 to 15.
                return NotificationPrefState.copy(notificationPrefState, null, flag, null, 0, false, null, null, null, false, null, false, false, 8187);
            }
            case 12: {
                NotificationPrefState notificationPrefState2 = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState2, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                return NotificationPrefState.copy(notificationPrefState2, null, false, null, 0, flag, null, null, null, false, null, false, false, 8159);
            }
            case 13: {
                NotificationPrefState notificationPrefState3 = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState3, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                return NotificationPrefState.copy(notificationPrefState3, null, false, null, 0, false, null, null, null, flag, null, false, false, 7679);
            }
            case 14: {
                NotificationPrefState notificationPrefState4 = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState4, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                return NotificationPrefState.copy(notificationPrefState4, null, false, null, 0, false, null, null, null, false, null, false, flag, 4095);
            }
            case 15: {
                NotificationPrefState notificationPrefState5 = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState5, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                return NotificationPrefState.copy(notificationPrefState5, null, false, null, 0, false, null, null, null, false, null, flag, false, 6143);
            }
            case 16: {
                BlockingState blockingState = (BlockingState) obj;
                Preconditions.checkNotNullParameter(blockingState, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag is the second of two value arguments; the first is passed as null.
                return BlockingState.copy(blockingState, null, flag, 1);
            }
            case 17: {
                ConversationState conversationState = (ConversationState) obj;
                Preconditions.checkNotNullParameter(conversationState, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag is the sixth and last value argument.
                return ConversationState.copy(conversationState, null, false, null, null, null, flag, 127);
            }
            case 18: {
                OptionsState optionsState = (OptionsState) obj;
                Preconditions.checkNotNullParameter(optionsState, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag is again the sixth and last value argument.
                return OptionsState.copy(optionsState, null, null, false, null, false, flag, 63);
            }
            case 19: {
                ScreenState screenState = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // Modes 19 to 27 and the default all copy ScreenState with twenty-three value
                // arguments and differ in which slot gets the flag, here the twelfth.
                return ScreenState.copy(screenState, 0, null, 0, null, null, false, false, false, false, null, 0, flag, null, null, 0, false, false, false, 0, false, null, 0, null, 16775167);
            }
            case 20: {
                ScreenState screenState2 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState2, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag goes in the seventh slot.
                return ScreenState.copy(screenState2, 0, null, 0, null, null, false, flag, false, false, null, 0, false, null, null, 0, false, false, false, 0, false, null, 0, null, 16777151);
            }
            case 21: {
                ScreenState screenState3 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState3, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag goes in the sixth slot.
                return ScreenState.copy(screenState3, 0, null, 0, null, null, flag, false, false, false, null, 0, false, null, null, 0, false, false, false, 0, false, null, 0, null, 16777183);
            }
            case 22: {
                ScreenState screenState4 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState4, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag goes in the eighteenth slot.
                return ScreenState.copy(screenState4, 0, null, 0, null, null, false, false, false, false, null, 0, false, null, null, 0, false, false, flag, 0, false, null, 0, null, 16515071);
            }
            case 23: {
                ScreenState screenState5 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState5, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag goes in the seventh slot, as in mode 20.
                return ScreenState.copy(screenState5, 0, null, 0, null, null, false, flag, false, false, null, 0, false, null, null, 0, false, false, false, 0, false, null, 0, null, 16777151);
            }
            case 24: {
                ScreenState screenState6 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState6, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag goes in the twentieth slot.
                return ScreenState.copy(screenState6, 0, null, 0, null, null, false, false, false, false, null, 0, false, null, null, 0, false, false, false, 0, flag, null, 0, null, 15728639);
            }
            case 25: {
                ScreenState screenState7 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState7, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag goes in the seventeenth slot.
                return ScreenState.copy(screenState7, 0, null, 0, null, null, false, false, false, false, null, 0, false, null, null, 0, false, flag, false, 0, false, null, 0, null, 16646143);
            }
            case 26: {
                ScreenState screenState8 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState8, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag goes in the ninth slot.
                return ScreenState.copy(screenState8, 0, null, 0, null, null, false, false, false, flag, null, 0, false, null, null, 0, false, false, false, 0, false, null, 0, null, 16776959);
            }
            case 27: {
                ScreenState screenState9 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState9, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // The flag goes in the eighth slot.
                return ScreenState.copy(screenState9, 0, null, 0, null, null, false, false, flag, false, null, 0, false, null, null, 0, false, false, false, 0, false, null, 0, null, 16777087);
            }
            default: {
                ScreenState screenState10 = (ScreenState) obj;
                Preconditions.checkNotNullParameter(screenState10, "$this$newState");
                Boolean flag = this.value;
                Preconditions.checkNotNull(flag);
                // Reached by mode 28 and by any other unlisted mode; the flag goes in the
                // sixteenth slot.
                return ScreenState.copy(screenState10, 0, null, 0, null, null, false, false, false, false, null, 0, false, null, null, 0, flag, false, false, 0, false, null, 0, null, 16744447);
            }
        }
    }
}
