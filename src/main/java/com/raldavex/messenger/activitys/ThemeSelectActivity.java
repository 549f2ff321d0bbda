package com.raldavex.messenger.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raldavex.messenger.R;
import com.raldavex.messenger.util.PrefUtil;

/**
 * A quick choice between the light and the dark theme (entries 0 and 1 of PrefUtil.App_Themes);
 * the full list is ThemeListActivity.
 */
public final class ThemeSelectActivity extends AppCompatActivity {
    // The theme a new user has: the light one
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(PrefUtil.App_Themes[PrefUtil.getThemes(this)]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_theme_select);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_light).setOnClickListener(v -> choose(DEFAULT_VALUE));
        findViewById(R.id.btn_dark).setOnClickListener(v -> choose(1));
        findViewById(R.id.btn_more_themes).setOnClickListener(v -> {
            startActivity(new android.content.Intent().setClassName(this, "com.raldavex.messenger.activitys.ThemeListActivity"));
            finish();
        });
    }

    private void choose(int theme) {
        PrefUtil.setThemes(this, theme);
        setResult(RESULT_OK);
        finish();
    }
}
