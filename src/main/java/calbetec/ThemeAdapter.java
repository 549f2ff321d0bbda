package calbetec;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.util.PrefUtil;

import java.util.List;

/**
 * The grid of app themes; the chosen one is marked. Tapping a theme stores it (its index in the
 * list is its index in PrefUtil.App_Themes) and the screens are drawn again in it.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeRowHolder> {
    public final Activity activity;
    public final List<ThemeEntry> themes;
    public final ShimmerAdHolder adHolder;

    public ThemeAdapter(Activity activity, List<ThemeEntry> themes, ShimmerAdHolder adHolder) {
        this.activity = activity;
        this.themes = themes;
        this.adHolder = adHolder;
    }

    public static final class ThemeRowHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;
        public final View selected;

        public ThemeRowHolder(View view) {
            super(view);
            this.preview = view.findViewById(R.id.iv_theme);
            this.name = view.findViewById(R.id.tv_theme_name);
            this.selected = view.findViewById(R.id.iv_selected);
        }
    }

    @Override
    public ThemeRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        ThemeRowHolder holder = new ThemeRowHolder(view);
        view.setOnClickListener(v -> choose(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ThemeRowHolder holder, int position) {
        ThemeEntry theme = this.themes.get(position);
        holder.preview.setImageResource(theme.previewRes);
        holder.name.setText(theme.name);
        holder.selected.setVisibility(PrefUtil.getThemes(this.activity) == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    private void choose(int position) {
        if (position == RecyclerView.NO_POSITION || position >= PrefUtil.App_Themes.length) {
            return;
        }
        int old = PrefUtil.getThemes(this.activity);
        PrefUtil.setThemes(this.activity, position);
        notifyItemChanged(old);
        notifyItemChanged(position);
        // The screens that are open take the theme when they are drawn again
        this.activity.recreate();
    }
}
