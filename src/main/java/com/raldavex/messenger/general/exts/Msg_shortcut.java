package com.raldavex.messenger.general.exts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.raldavex.messenger.R;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calbetec.Conversation;
import calbetec.DefaultBadger;
import calbetec.LauncherBadger;
import calbetec.Preconditions;
import calbetec.ZuiBadgeUpdater;

/**
 * The launcher side of the app: the unread count on its icon, and one shortcut per top
 * conversation (long press on the icon, and the share sheet's direct targets).
 */
public final class Msg_shortcut {
    // Screens of other groups are started by class name
    public static final String COMPOSE_ACTIVITY = "com.raldavex.messenger.All_ui.msgcompose.Act__compose";
    public static final int MAX_SHORTCUTS = 4;
    public static final String SHARE_CATEGORY = "com.raldavex.messenger.category.SHARE_TARGET";

    public final Context context;
    public final ConversationRepositoryImpl conversationRepo;
    public final MessageRepositoryImpl messageRepo;
    public final List<LauncherBadger> badgers;

    public Msg_shortcut(Context context, ConversationRepositoryImpl conversationRepo, MessageRepositoryImpl messageRepo) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.messageRepo = messageRepo;
        List<LauncherBadger> list = new ArrayList<>();
        list.add(new ZuiBadgeUpdater());
        this.badgers = Collections.unmodifiableList(list);
    }

    // Sends the unread count to the badge of the launcher in use
    public void updateBadge() {
        int count = (int) this.messageRepo.get_UnreadCount();
        ComponentName component = launcherComponent();
        if (component == null) {
            return;
        }
        String launcher = currentLauncherPackage();
        LauncherBadger badger = new DefaultBadger();
        for (LauncherBadger candidate : this.badgers) {
            if (launcher != null && candidate.getPackageNames().contains(launcher)) {
                badger = candidate;
                break;
            }
        }
        try {
            badger.setBadgeCount(this.context, component, count);
        } catch (RuntimeException e) {
            // A launcher without badge support refuses the call
            android.util.Log.w("Msg_shortcut", "badge not set", e);
        }
    }

    // Replaces the dynamic shortcuts with the top conversations
    public void updateShortcuts() {
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        int rank = 0;
        for (Object item : this.conversationRepo.loadTopConversations()) {
            if (rank >= Math.min(MAX_SHORTCUTS, ShortcutManagerCompat.getMaxShortcutCountPerActivity(this.context))) {
                break;
            }
            shortcuts.add(createShortcut((Conversation) item, rank++));
        }
        ShortcutManagerCompat.removeAllDynamicShortcuts(this.context);
        if (!shortcuts.isEmpty()) {
            ShortcutManagerCompat.addDynamicShortcuts(this.context, shortcuts);
        }
    }

    public void reportShortcutUsed(long threadId) {
        ShortcutManagerCompat.reportShortcutUsed(this.context, String.valueOf(threadId));
    }

    public ShortcutInfoCompat createShortcut(Conversation conversation, int rank) {
        Intent intent = new Intent().setClassName(this.context, COMPOSE_ACTIVITY)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("content://com.raldavex.messenger/conversation/" + conversation.getId()))
                .putExtra("threadId", conversation.getId());
        String title = conversation.resolveTitle();
        if (title == null || title.isEmpty()) {
            title = this.context.getString(R.string.app_name);
        }
        java.util.Set<String> categories = new java.util.HashSet<>();
        categories.add(SHARE_CATEGORY);
        return new ShortcutInfoCompat.Builder(this.context, String.valueOf(conversation.getId()))
                .setShortLabel(title)
                .setLongLabel(title)
                .setIcon(IconCompat.createWithResource(this.context, R.mipmap.ic_launcher))
                .setIntent(intent)
                .setRank(rank)
                .setLongLived(true)
                .setCategories(categories)
                .build();
    }

    private ComponentName launcherComponent() {
        Intent launch = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        return launch == null ? null : launch.getComponent();
    }

    private String currentLauncherPackage() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = this.context.getPackageManager().resolveActivity(home, 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
