package com.raldavex.messenger.general.exts;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.chooser.ChooserTarget;
import android.service.chooser.ChooserTargetService;

import com.raldavex.messenger.R;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;

import java.util.ArrayList;
import java.util.List;

import calbetec.ActivityHelper;
import calbetec.Conversation;

/**
 * Offers the top conversations as direct targets in the share sheet; the most recent scores
 * highest.
 */
public final class Msg_quick_Service extends ChooserTargetService {
    // Screens of other groups are started by class name
    public static final String COMPOSE_ACTIVITY = "com.raldavex.messenger.All_ui.msgcompose.Act__compose";
    public Chat_repo conversationRepo;

    @Override
    public List<ChooserTarget> onGetChooserTargets(ComponentName targetActivityName, IntentFilter matchedFilter) {
        ActivityHelper.inject(this);
        List<ChooserTarget> targets = new ArrayList<>();
        List<?> top = ((ConversationRepositoryImpl) this.conversationRepo).loadTopConversations();
        ComponentName compose = new ComponentName(this, COMPOSE_ACTIVITY);
        Icon icon = Icon.createWithResource(this, R.mipmap.ic_launcher);
        for (int i = 0; i < top.size(); i++) {
            Conversation conversation = (Conversation) top.get(i);
            Bundle extras = new Bundle();
            extras.putLong("threadId", conversation.getId());
            float score = 1f - i / (float) (top.size() + 1);
            targets.add(new ChooserTarget(conversation.resolveTitle(), icon, score, compose, extras));
        }
        return targets;
    }
}
