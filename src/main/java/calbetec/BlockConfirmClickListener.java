/*
 * Runs the block or unblock action once the user confirms the dialog built in BlockSmsCoroutine.
 * When blocking, it sends a BlockRequest with the stored manager value and then blocks extraIds
 * through the selected block client. When unblocking, it dispatches conversationIds and then
 * unblocks extraIds.
 */
package calbetec;

import android.content.DialogInterface;

import io.reactivex.Completable;
import io.reactivex.internal.observers.EmptyCompletableObserver;

import java.util.List;

public final class BlockConfirmClickListener implements DialogInterface.OnClickListener {

    public final boolean isSmsBlocking;

    public final BlockParams helper;

    public final List conversationIds;

    public final List extraIds;

    public BlockConfirmClickListener(boolean isSmsBlocking, BlockParams blockHelper, List conversationIds, List extraIds) {

        this.isSmsBlocking = isSmsBlocking;
        this.helper = blockHelper;
        this.conversationIds = conversationIds;
        this.extraIds = extraIds;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final SmsBlockingDelegate blockingClient = this.helper.blockRepository;

        if (this.isSmsBlocking) {
            ChannelSender settings = this.helper.settings;

            // The manager preference is read as a Number here, so any boxed numeric type is
            // accepted. Its int value travels in the BlockRequest together with the conversation
            // ids.
            Object value = ((BooleanPref) this.helper.prefs.getSms_blocking_Manager()).get();
            Preconditions.checkExpression(value, "get(...)");
            int valueObj = ((Number)value).intValue();
            BlockRequest smsBlockRequest = new BlockRequest(conversationIds, valueObj);
            ErrorHandler3 errorHandler = new ErrorHandler3(2);
            settings.execute((smsBlockRequest), errorHandler);

            Completable blockCompletable = blockingClient.selectBlockClient().block(extraIds);
            // getClass() throws NullPointerException if the client returned no Completable.
            // Subscribing is what starts the block call, and the empty observer ignores its
            // completion.
            blockCompletable.getClass();
            blockCompletable.subscribe(new EmptyCompletableObserver());

        } else {
            FlowableDispatch dispatch = this.helper.listener;
            ErrorHandler3 errorHandler = new ErrorHandler3(2);
            dispatch.execute((conversationIds), errorHandler);
            Completable unblockCompletable = blockingClient.selectBlockClient().unblock(extraIds);
            // Same pattern as the blocking branch: the subscription starts the unblock call and
            // its outcome is not observed here.
            unblockCompletable.getClass();
            unblockCompletable.subscribe(new EmptyCompletableObserver());
        }
    }
}
