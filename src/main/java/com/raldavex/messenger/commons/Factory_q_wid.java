package com.raldavex.messenger.commons;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.exts.Quick_date_format;
import com.raldavex.messenger.reposms.Chat_repo;

import java.util.ArrayList;
import java.util.List;

import calbetec.AppInjector;
import calbetec.Conversation;
import calbetec.Message2;
import calbetec.Realm;

/**
 * The rows of the widget: the recent conversations (title, last message, time), unread ones in
 * bold. The data is read again each time the launcher asks.
 */
public final class Factory_q_wid implements RemoteViewsService.RemoteViewsFactory {
    public static final int MAX_ROWS = 25;

    public static final class Row {
        public long threadId;
        public String title;
        public String snippet;
        public long date;
        public boolean unread;
    }

    public final Context context;
    public final List<Row> rows = new ArrayList<>();

    public Factory_q_wid(Context context, Intent intent) {
        this.context = context;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        this.rows.clear();
        Chat_repo repo = (Chat_repo) AppInjector.component().conversationRepository();
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.refresh();
            for (Conversation conversation : repo.LoadConversations()) {
                if (this.rows.size() >= MAX_ROWS) {
                    break;
                }
                Message2 last = conversation.getLastMessage();
                Row row = new Row();
                row.threadId = conversation.getId();
                row.title = conversation.resolveTitle();
                row.snippet = last == null ? "" : last.getBody();
                row.date = last == null ? 0L : last.getDate();
                row.unread = last != null && !last.getRead();
                this.rows.add(row);
            }
        } finally {
            realm.close();
        }
    }

    @Override
    public void onDestroy() {
        this.rows.clear();
    }

    @Override
    public int getCount() {
        return this.rows.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Row row = this.rows.get(position);
        RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.widget_list_item);
        views.setTextViewText(R.id.widget_row_title, bold(row.title, row.unread));
        views.setTextViewText(R.id.widget_row_snippet, bold(row.snippet, row.unread));
        views.setTextViewText(R.id.widget_row_date, row.date == 0L ? "" : new Quick_date_format(this.context).getConversationTimestamp(row.date));
        views.setOnClickFillInIntent(R.id.widget_row, new Intent().putExtra("threadId", row.threadId));
        return views;
    }

    private static CharSequence bold(String text, boolean bold) {
        if (text == null) {
            return "";
        }
        if (!bold) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
        return span;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return this.rows.get(position).threadId;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
