/*
 * Bundles the collaborators that the block and unblock flow needs (block client, context,
 * preferences, request sender and dispatcher) and starts that flow. showBlockDialog launches a
 * BlockConversationsCoroutine that receives this object. The coroutine and the confirm listener
 * then read their collaborators from its fields.
 */
package calbetec;

import android.app.Activity;
import android.content.Context;

import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.util.Pref_msg;

import java.util.List;

public final class BlockParams {

    public final SmsBlockingDelegate blockRepository;

    public final Context context;

    public final ConversationRepositoryImpl conversationRepository;

    public final Pref_msg prefs;

    public final ParamsFlowableFactory settings;

    public final FlowableDispatch listener;

    public BlockParams(SmsBlockingDelegate blockingClient, Context context2, ConversationRepositoryImpl conversationRepositoryImpl, Pref_msg pref_msg, ParamsFlowableFactory sendSmsMmsRequest, FlowableDispatch dispatch) {

        // Only context and prefs are checked for null; the other collaborators are stored as
        // given.
        Preconditions.checkParameter(context2, "context");

        Preconditions.checkParameter(pref_msg, "prefs");

        this.blockRepository = blockingClient;
        this.context = context2;
        this.conversationRepository = conversationRepositoryImpl;
        this.prefs = pref_msg;
        this.settings = sendSmsMmsRequest;
        this.listener = dispatch;
    }

    public final void showBlockDialog(Activity activity, List list, boolean isSmsBlocking) {
        Preconditions.checkParameter(list, "conversationIds");

        BlockConversationsCoroutine coroutine = new BlockConversationsCoroutine(list, this, isSmsBlocking, activity);

        SharedInstanceProvider sharedInstanceProvider = SharedInstanceProvider.INSTANCE;

        // The coroutine already captured the ids, this holder, the block flag and the activity, so
        // launch only needs the shared instance.
        F70.launch(sharedInstanceProvider, null, coroutine, 3);
    }
}
