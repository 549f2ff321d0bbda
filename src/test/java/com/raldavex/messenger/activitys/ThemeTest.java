package com.raldavex.messenger.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.Devices;
import com.raldavex.messenger.R;
import com.raldavex.messenger.Start;
import com.raldavex.messenger.All_ui.smsetting.Act_setting;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.util.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21: the theme list opens from the drawer; the theme picked is stored and worn by the screens made after. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @Test
    public void pickedThemeIsStoredAndWornByTheScreensMadeAfter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Devices.installPhone(app);
        try {
            Home_act home = Start.home();
            home.findViewById(R.id.nav_themes).performClick();
            Start.idle(100);
            ThemeListActivity themes = Start.open(home, ThemeListActivity.class);
            RecyclerView grid = themes.findViewById(R.id.rvThemes);
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 20000);
            assertEquals(21, grid.getAdapter().getItemCount());
            assertEquals(PrefUtil.App_Themes.length, grid.getAdapter().getItemCount());
            assertFalse(PrefUtil.isDarkThemeSelected(app));

            // the dark theme (second in the list) is picked
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            Start.idle(100);
            assertEquals(1, PrefUtil.getThemes(app));
            assertTrue(PrefUtil.isDarkThemeSelected(app));

            // a screen made after it wears the theme
            home.findViewById(R.id.nav_settings).performClick();
            Start.idle(100);
            Act_setting settings = Start.open(home, Act_setting.class);
            assertEquals(PrefUtil.App_Themes[1], settings.getThemeResId());
        } finally {
            PrefUtil.setThemes(app, ThemeSelectActivity.DEFAULT_VALUE);
            Start.forget();
        }
    }
}
