package calbetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.exts.Quick_date_format;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

/**
 * The blocked conversations. A long press starts selecting; while some are selected a tap adds or
 * removes one. mode holds the selected thread ids and modeListener tells each change.
 */
public final class BlockedMessagesAdapter extends RecyclerView.Adapter<BlockedMessagesAdapter.BlockedRowHolder> {
    public final Context context;
    public final Quick_date_format dateFormatter;
    public List data = new ArrayList();
    public List mode = SchedulerConfig.DEFAULT;
    public final Subject modeListener = BehaviorSubject.createDefault(SchedulerConfig.DEFAULT);
    public View emptyView;
    private final RealmChangeListener changeListener = results -> notifyDataSetChanged();

    public BlockedMessagesAdapter(Context context, Quick_date_format dateFormatter) {
        this.context = context;
        this.dateFormatter = dateFormatter;
    }

    public static final class BlockedRowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final TextView blocker;

        public BlockedRowHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.txt_name);
            this.date = view.findViewById(R.id.txt_date);
            this.blocker = view.findViewById(R.id.txt_blocker);
        }
    }

    // The blocked conversations to show (live results redraw the list when they change)
    public void setData(Object results) {
        if (this.data instanceof RealmResults) {
            ((RealmResults) this.data).removeChangeListener(this.changeListener);
        }
        this.data = results == null ? new ArrayList() : (List) results;
        if (this.data instanceof RealmResults) {
            ((RealmResults) this.data).addChangeListener(this.changeListener);
        }
        notifyDataSetChanged();
    }

    @Override
    public BlockedRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blocked_message_item, parent, false);
        BlockedRowHolder holder = new BlockedRowHolder(view);
        view.setOnClickListener(v -> {
            if (!this.mode.isEmpty()) {
                toggle(holder.getBindingAdapterPosition());
            }
        });
        view.setOnLongClickListener(v -> {
            toggle(holder.getBindingAdapterPosition());
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BlockedRowHolder holder, int position) {
        Conversation conversation = (Conversation) this.data.get(position);
        holder.title.setText(conversation.resolveTitle());
        Message2 last = conversation.getLastMessage();
        holder.date.setText(last == null ? "" : this.dateFormatter.getConversationTimestamp(last.getDate()));
        Integer client = conversation.getBlockingClient();
        holder.blocker.setText(this.context.getString(BoolPredicate.managerTitle(client == null ? 0 : client)));
        holder.itemView.setActivated(this.mode.contains(conversation.getId()));
    }

    @Override
    public int getItemCount() {
        int count = this.data.size();
        if (this.emptyView != null) {
            this.emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
        return count;
    }

    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION || position >= this.data.size()) {
            return;
        }
        long id = ((Conversation) this.data.get(position)).getId();
        List selection = new ArrayList(this.mode);
        if (selection.contains(id)) {
            selection.remove(id);
        } else {
            selection.add(id);
        }
        this.mode = selection;
        this.modeListener.onNext(selection);
        notifyItemChanged(position);
    }
}
