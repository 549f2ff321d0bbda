package calbetec;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.util.Pref_msg;

import apk.tool.patcher.Premium;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The colours a conversation can wear, as rows of swatches; its screen (DetailScreen) shows it.
 * Without the upgrade a choice only shows the upgrade message and the colour stays as it was; the
 * message's "More" (ClickAction 8) gives its view to this holder's subject, which opens the upgrade.
 */
public class ThemePickerController extends ObservableStateHolder implements ScreenView {
    public static final int[][] PALETTES = {
            {0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF5E35B1, 0xFF3949AB},
            {0xFF1E88E5, 0xFF039BE5, 0xFF00ACC1, 0xFF00897B, 0xFF43A047},
            {0xFF7CB342, 0xFFC0CA33, 0xFFFDD835, 0xFFFFB300, 0xFFFB8C00},
            {0xFFF4511E, 0xFF6D4C41, 0xFF757575, 0xFF546E7A, 0xFF212121}};

    public final long recipientId;
    public final Quick_color quickcolor;
    public final ThemePickerPresenter presenter;
    public final int layoutRes = R.layout.theme_picker;
    public View contentView;

    @SuppressWarnings("unchecked")
    public ThemePickerController(long recipientId) {
        super(null, BehaviorSubject.create(), null, 1);
        this.recipientId = recipientId;
        AppComponent component = AppInjector.component();
        this.quickcolor = (Quick_color) component.quickColorProvider.get();
        this.presenter = new ThemePickerPresenter((Context) component.contextProvider.get(), (Pref_msg) component.prefsProvider.get(), recipientId);
        ((BehaviorSubject<Object>) this.target).subscribe(view -> ((Nav_Msg) component.navigatorProvider.get()).showQuicksmsPlusActivity("conversation_theme"));
    }

    public ThemePickerController() {
        this(0L);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(this.layoutRes, container, false);
        this.contentView = view;
        RecyclerView list = view.findViewById(R.id.rv_palettes);
        list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        list.setAdapter(new RecyclerView.Adapter<PaletteViewHolder>() {
            @Override
            public PaletteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PaletteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.palette_row, parent, false));
            }

            @Override
            public void onBindViewHolder(PaletteViewHolder holder, int position) {
                holder.palette.removeAllViews();
                int size = (int) (48 * holder.itemView.getResources().getDisplayMetrics().density);
                for (int color : PALETTES[position]) {
                    View swatch = new View(holder.itemView.getContext());
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(color);
                    if (color == presenter.colorPreference.get()) {
                        circle.setStroke(size / 10, 0xFF000000);
                    }
                    swatch.setBackground(circle);
                    swatch.setOnClickListener(v -> choose(color));
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
                    params.setMargins(size / 6, size / 6, size / 6, size / 6);
                    holder.palette.addView(swatch, params);
                }
            }

            @Override
            public int getItemCount() {
                return PALETTES.length;
            }
        });
        return view;
    }

    // The tree's colour choice: saved when upgraded, else the upgrade message
    public void choose(int color) {
        new UpgradeCallback(this, this.presenter, 1).invoke(color, Premium.Premium());
        View view = this.contentView;
        if (view != null) {
            RecyclerView list = view.findViewById(R.id.rv_palettes);
            list.getAdapter().notifyDataSetChanged();
        }
    }
}
