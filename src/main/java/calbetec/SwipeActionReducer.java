/*
 * Builds state-update functions that look up the label at a stored position in a string array and
 * place it into one group of fields of a state copy. The variant chooses both the state type and
 * the fields: 0 and 1 target SwipeState, 2 to 5 target NotificationPrefState, and 6, 7 and every
 * other value target SyncState. Each invoke checks the incoming state and the position, looks up
 * the label and returns the copy$default result. The swipe branches also pick an icon for the
 * position.
 */
package calbetec;

import com.raldavex.messenger.R;

public final class SwipeActionReducer implements FunctionOneArg {

    /**
     * Chooses the branch in invoke; values above 7 and negatives fall to the default.
     */
    public final int variant;
    /**
     * Labels indexed by position; the array reference is held as given.
     */
    public final String[] actions;
    /**
     * May be null at construction; invoke then stops at checkNotNull.
     */
    public final Integer position;


    /**
     * Stores the values without validation; a position beyond the array fails only in invoke, with
     * ArrayIndexOutOfBoundsException.
     */
    public SwipeActionReducer(String[] strArr, Integer num, int i) {
        variant = i;
        this.actions = strArr;
        this.position = num;
    }


    @Override
    public final Object invoke(Object obj) {
        int intValue;
        int i = this.variant;
        Integer num = this.position;
        String[] strArr = this.actions;
        switch (i) {
            case 0: {
                SwipeState swipeState = (SwipeState) obj;
                Preconditions.checkNotNullParameter(swipeState, "$this$newState");
                Preconditions.checkNotNull(num);
                // The check runs before unboxing, so a null position is reported by Preconditions.
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");

                // Positions 1 to 6 each map to an icon, and position 0 keeps 0 as the icon id; for
                // example, position 2 gives the delete icon and the label at index 2.
                int i2 = 0;
                switch (intValue) {
                    case 1: {
                        i2 = R.drawable.archive_dtawer;
                        break;
                    }
                    case 2: {
                        i2 = R.drawable.ic_delete;
                        break;
                    }
                    case 3: {
                        i2 = R.drawable.ic_block_white;
                        break;
                    }
                    case 4: {
                        i2 = R.drawable.ic_call;
                        break;
                    }
                    case 5: {
                        i2 = R.drawable.ic_mark_read;
                        break;
                    }
                    case 6: {
                        i2 = R.drawable.ic_mark_unread;
                        break;
                    }
                }
                // Icon and label fill the first two positions and the other two get placeholders;
                // case 1 below fills the last two, so each variant updates a different pair of
                // fields.
                return SwipeState.copy$default(swipeState, i2, str, 0, null, 12);
            }

            // Same lookup as case 0; only the target arguments differ.
            case 1: {

                SwipeState swipeState = (SwipeState) obj;
                Preconditions.checkNotNullParameter(swipeState, "$this$newState");
                Preconditions.checkNotNull(num);
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");

                int i2 = 0;
                switch (intValue) {
                    case 1: {
                        i2 = R.drawable.archive_dtawer;
                        break;
                    }
                    case 2: {
                        i2 = R.drawable.ic_delete;
                        break;
                    }
                    case 3: {
                        i2 = R.drawable.ic_block_white;
                        break;
                    }
                    case 4: {
                        i2 = R.drawable.ic_call;
                        break;
                    }
                    case 5: {
                        i2 = R.drawable.ic_mark_read;
                        break;
                    }
                    case 6: {
                        i2 = R.drawable.ic_mark_unread;
                        break;
                    }
                }
                return SwipeState.copy$default(swipeState, 0, null, i2, str, 3);

            }
            case 2: {

                NotificationPrefState notificationPrefState = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState, "$this$newState");
                Preconditions.checkNotNull(num);
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");

                // Both the label and its position are passed, so the state gets the index along
                // with the text.
                return NotificationPrefState.copy$default(notificationPrefState, null, false, str, intValue, false, null, null, null, false, null, false, false, 8167);
            }
            case 3: {

                NotificationPrefState notificationPrefState = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState, "$this$newState");
                Preconditions.checkNotNull(num);
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");

                // Only the label is passed here, not the position; cases 4 and 5 do the same with
                // other argument slots.
                return NotificationPrefState.copy$default(notificationPrefState, null, false, null, 0, false, str, null, null, false, null, false, false, 8127);
            }
            case 4: {

                NotificationPrefState notificationPrefState = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState, "$this$newState");
                Preconditions.checkNotNull(num);
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");
                return NotificationPrefState.copy$default(notificationPrefState, null, false, null, 0, false, null, null, str, false, null, false, false, 7935);
            }
            case 5: {

                NotificationPrefState notificationPrefState = (NotificationPrefState) obj;
                Preconditions.checkNotNullParameter(notificationPrefState, "$this$newState");
                Preconditions.checkNotNull(num);
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");
                return NotificationPrefState.copy$default(notificationPrefState, null, false, null, 0, false, null, str, null, false, null, false, false, 8063);
            }
            case 6: {

                SyncState syncState = (SyncState) obj;
                Preconditions.checkNotNullParameter(syncState, "$this$newState");
                Preconditions.checkNotNull(num);
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");

                // Label and position go in the tenth and eleventh slots after the state; case 7
                // uses the fourteenth and fifteenth, and the default uses the second and third.
                return SyncState.copy$default(syncState, 0, null, 0, null, null, false, false, false, false, str, intValue, false, null, null, 0, false, false, false, 0, false, null, 0, null, 16775679);
            }
            case 7: {
                SyncState syncState = (SyncState) obj;
                Preconditions.checkNotNullParameter(syncState, "$this$newState");
                Preconditions.checkNotNull(num);
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");

                return SyncState.copy$default(syncState, 0, null, 0, null, null, false, false, false, false, null, 0, false, null, str, intValue, false, false, false, 0, false, null, 0, null, 16752639);
            }

            // Every variant other than 0 to 7 lands here.
            default: {
                SyncState syncState = (SyncState)obj;
                Preconditions.checkNotNullParameter(syncState, "$this$newState");
                Preconditions.checkNotNull(num);
                intValue = num;

                String str = strArr[intValue];
                Preconditions.checkNotNullExpressionValue(str, "get(...)");

                return SyncState.copy$default(syncState, 0, str, intValue, null, null, false, false, false, false, null, 0, false, null, null, 0, false, false, false, 0, false, null, 0, null, 16777209);
            }

        }

    }

    // The presenter argument is accepted but not stored.
    public SwipeActionReducer(String[] strArr, Integer num, SwipeActionsPresenter presenter, int i) {
        variant = i;
        this.actions = strArr;
        this.position = num;
    }
}
