package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The blocked numbers, one row each with an unblock button; a tap on it sends the number's id on
 * unblockSubject.
 */
public final class BlockedAdapter extends RecyclerView.Adapter<UnblockViewHolder> {
    public final PublishSubject<Long> unblockSubject = PublishSubject.create();
    public List data = new ArrayList();
    public View emptyView;
    private final RealmChangeListener changeListener = results -> notifyDataSetChanged();

    public void setData(List numbers) {
        if (this.data instanceof RealmResults) {
            ((RealmResults) this.data).removeChangeListener(this.changeListener);
        }
        this.data = numbers == null ? new ArrayList() : numbers;
        if (this.data instanceof RealmResults) {
            ((RealmResults) this.data).addChangeListener(this.changeListener);
        }
        notifyDataSetChanged();
    }

    public Object getItemAt(int position) {
        return position >= 0 && position < this.data.size() ? this.data.get(position) : null;
    }

    @Override
    public UnblockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blocked_number_item, parent, false);
        UnblockViewHolder holder = new UnblockViewHolder(view);
        holder.unblockIcon.setOnClickListener(new SwitchClickListener(6, holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(UnblockViewHolder holder, int position) {
        BlockedNumber number = (BlockedNumber) this.data.get(position);
        holder.number.setText(number.getAddress());
    }

    @Override
    public int getItemCount() {
        int count = this.data.size();
        if (this.emptyView != null) {
            this.emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
        return count;
    }
}
