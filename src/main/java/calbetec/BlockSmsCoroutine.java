/*
 * Builds and shows the confirmation dialog for blocking or unblocking conversations. Its message
 * is a plural string chosen by the block flag, counted by the number of conversation ids and
 * filled with the title of the blocking manager stored in preferences. Continue attaches a
 * BlockConfirmClickListener that performs the action, and Cancel attaches a CancelClickListener.
 * invokeSuspend never suspends, so invoke runs the whole body at once.
 */
package calbetec;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import com.raldavex.messenger.R;

import java.util.List;

public final class BlockSmsCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final boolean isSmsBlocking;

    public final BlockParams helper;

    public final List conversationIds;

    public final Activity activity;

    public final List extraIds;

    public BlockSmsCoroutine(boolean isSmsBlocking, BlockParams blockHelper, List conversationIds, Activity activity, List extraIds, Continuation continuation) {
        super(2, continuation);
        this.isSmsBlocking = isSmsBlocking;
        this.helper = blockHelper;
        this.conversationIds = conversationIds;
        this.activity = activity;
        this.extraIds = extraIds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // create copies every captured value into a new instance bound to the given continuation;
        // invoke then runs that copy, not this one.
        BlockSmsCoroutine blockSmsCoroutine = new BlockSmsCoroutine(this.isSmsBlocking, this.helper, this.conversationIds, this.activity, this.extraIds, continuation);
        return blockSmsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Item but is otherwise unused.
        BlockSmsCoroutine coroutine = (BlockSmsCoroutine)create(((Item) obj), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BlockParams blockHelper = this.helper;
        final Context context = blockHelper.context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        F70.throwOnFailure(obj);
        int pluralsId = R.plurals.bloc_block_external;

        if (!this.isSmsBlocking) {
            if (this.isSmsBlocking) {
                throw new IllegalEnumException(0);
            }
            pluralsId = R.plurals.block_unblock_external;
        }
        int managerTitleId = R.string.block_manager_sms_title;
        // Manager values 1, 2 and 3 pick their own titles, and any other value keeps the SMS
        // manager title. Example: 2 selects manager_sia_title, whose text becomes the single
        // format argument.
        int managerType = (Integer) ((BooleanPref) blockHelper.prefs.getSms_blocking_Manager()).get();
        if (managerType == 1) {
            managerTitleId = R.string.manager_call_control_title;
        } else if (managerType == 2) {
            managerTitleId = R.string.manager_sia_title;
        } else if (managerType == 3) {
            managerTitleId = R.string.block_call_blocker_title;
        }
        Object[] formatArgs = {context.getString(managerTitleId)};
        Preconditions.checkExpression(formatArgs[0], "getString(...)");
        Resources resources = context.getResources();
        // The conversation count selects the plural form. For example, 3 ids pick the form for 3,
        // with the manager title substituted in.
        String QuantityString = resources.getQuantityString(pluralsId, this.conversationIds.size(), formatArgs);
        Preconditions.checkExpression(QuantityString, "getQuantityString(...)");
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        int titleId = R.string.bg_block_title;
        if (!this.isSmsBlocking) {
            if (this.isSmsBlocking) {
                throw new IllegalEnumException(0);
            }
            titleId = R.string.bg_unblock_title;
        }
        AlertDialog.Builder setTitle = builder.setTitle(titleId);
        // The listener receives this coroutine's extraIds in its conversationIds slot and
        // conversationIds in its extraIds slot, so its block and unblock calls see them in that
        // order.
        setTitle.setMessage(QuantityString).setPositiveButton(R.string.btn_continue, new BlockConfirmClickListener(this.isSmsBlocking, blockHelper, this.extraIds, this.conversationIds)).setNegativeButton(R.string.btn_cancel, new CancelClickListener(0)).create().show();
        return Unit.INSTANCE;
    }
}
