package calbetec;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldavex.messenger.R;

import java.util.ArrayList;
import java.util.List;

// Thumbnails of a message's attachments, in a row
public final class Attach_Adp_msg extends RecyclerView.Adapter<Attach_Adp_msg.AttachHolder> {
    public final Context context;
    public List<Uri> items = new ArrayList<>();

    public Attach_Adp_msg(Context context) {
        this.context = context;
    }

    public static final class AttachHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public AttachHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.iv_thumbs);
        }
    }

    public void submitList(List<Uri> uris) {
        this.items = uris == null ? new ArrayList<>() : new ArrayList<>(uris);
        notifyDataSetChanged();
    }

    @Override
    public AttachHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttachHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_thumb_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AttachHolder holder, int position) {
        Glide.with(this.context).load(this.items.get(position)).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
