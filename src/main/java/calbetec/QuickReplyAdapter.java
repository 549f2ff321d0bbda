package calbetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.general.exts.Quick_date_format;

import java.util.ArrayList;
import java.util.List;

// The unread messages the quick-reply popup shows, oldest first
public final class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.ReplyRowHolder> {
    public final Context context;
    public final Quick_date_format dateFormat;
    public List<Message2> messages = new ArrayList<>();

    public QuickReplyAdapter(Context context) {
        this.context = context;
        this.dateFormat = new Quick_date_format(context);
    }

    public static final class ReplyRowHolder extends RecyclerView.ViewHolder {
        public final TextView body;
        public final TextView date;

        public ReplyRowHolder(View view) {
            super(view);
            this.body = view.findViewById(R.id.txt_body);
            this.date = view.findViewById(R.id.txt_date);
        }
    }

    public void setData(List<Message2> messages) {
        this.messages = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        notifyDataSetChanged();
    }

    @Override
    public ReplyRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_reply_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ReplyRowHolder holder, int position) {
        Message2 message = this.messages.get(position);
        holder.body.setText(QUick_msg_Notification.messageText(message));
        holder.date.setText(this.dateFormat.getMessageTimestamp(message.getDate()));
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }
}
