package calbetec;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.raldavex.messenger.R;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.util.PrefUtil;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Locale;

// Abstract base class that handles locale switching and toolbar management for localized activities
public abstract class LocalizedBaseActivity extends BaseActivity2 {

    public Toolbar toolbar;

    /**
     * A BehaviorSubject replays the latest menu, so code that subscribes after onCreateOptionsMenu
     * still receives it.
     */
    private final Subject<Menu> menu = BehaviorSubject.create();

    // Sets the locale based on the provided language tag
    public final void setLocale(String language) {
        // Locale.setDefault changes the default for the whole process, not only this activity;
        // updateConfiguration then rewrites this Resources object in place.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");

        Configuration configuration = resources.getConfiguration();
        Preconditions.checkNotNullExpressionValue(configuration, "getConfiguration(...)");

        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // Returns the language based on saved preferences or the current default locale
    public final String getLocal() {
        String language;
        try {
            Temp_glob preferences = Temp_glob.init(this);
            // A stored index of "0" keeps the current locale; any other index picks from
            // entriesLanguage, e.g. "2" gives entriesLanguage[2].
            String languageIndex = preferences.getIndexLang(this, "keyLanguage", "0");
            // A non-numeric stored value throws NumberFormatException here, which the catch below
            // turns into "en".
            Integer languageIndexInt = languageIndex != null ? Integer.parseInt(languageIndex) : null;

            String[] languageEntries = getResources().getStringArray(R.array.entriesLanguage);
            Preconditions.checkNotNullExpressionValue(languageEntries, "getStringArray(...)");

            Locale appLocale = App_Main_Msg.defaultLocale;
            language = LocaleHelper.getCurrentLocale().getLanguage();

            // An index past the end of entriesLanguage throws and also ends in "en".
            if (languageIndexInt == null || languageIndexInt != 0) {
                language = languageEntries[languageIndexInt];
            }

            if (language != null && language.length() != 0) {
                return language;
            }
        } catch (Exception ignored) {
        }
        // Reached when any step throws or the chosen language is empty.
        return "en";
    }

    // Returns the current menu subject for the activity
    public final Subject<Menu> getMenu() {
        return menu;
    }

    // Returns the toolbar instance, throws exception if not initialized
    public final Toolbar getToolbar() {
        Toolbar toolbarInstance = this.toolbar;
        if (toolbarInstance != null) {
            return toolbarInstance;
        }
        Preconditions.throwUninitializedPropertyAccessException("toolbar");
        // Only runs if the call above returns; throwing null raises a NullPointerException.
        throw null;
    }

    // Called when device configuration changes; re-applies locale
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Preconditions.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        // A saved "keyLanguage_code" wins; getLocal() is only the default, but it is evaluated on
        // every call.
        String languageTag = Temp_glob.getInstance().getIndexLang(this, "keyLanguage_code", getLocal());
        Preconditions.checkNotNull(languageTag);
        setLocale(languageTag);
    }

    // Called when activity is created; applies theme and locale
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int themeIndex = PrefUtil.getThemes(this);
        // The theme must be set before subclasses call setContentView, or inflated views keep the
        // old theme.
        setTheme(PrefUtil.App_Themes[themeIndex]);

        String languageTag = Temp_glob.getInstance().getIndexLang(this, "keyLanguage_code", getLocal());
        Preconditions.checkNotNull(languageTag);
        setLocale(languageTag);

        Intent launchIntent = getIntent();
        Preconditions.checkNotNullExpressionValue(launchIntent, "getIntent(...)");
        // The launch intent goes through onNewIntent, so subclasses handle the first intent and
        // later ones in one place.
        onNewIntent(launchIntent);
    }

    // Publishes the created menu to the menu subject
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean createdMenu = super.onCreateOptionsMenu(menu);
        if (menu != null) {
            // Only non-null menus are published, so subscribers never receive null.
            this.menu.onNext(menu);
        }
        return createdMenu;
    }

    // Handles menu item clicks, such as the Up button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Preconditions.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the back dispatcher so that registered back callbacks run, just as
            // for the system Back key.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Sets up the content view and initializes the toolbar
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Every layout passed here must contain a Toolbar with id toolbar; the null check and the
        // cast below fail otherwise.
        View toolbarView = findViewById(R.id.toolbar);
        Preconditions.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        setToolbar((Toolbar) toolbarView);

        setSupportActionBar(getToolbar());
        CharSequence title = getTitle();
        // The title is set again after setSupportActionBar so the new toolbar shows the activity
        // title.
        setTitle(title);
    }

    // Sets the toolbar to be managed by this activity
    public final void setToolbar(Toolbar toolbar) {
        Preconditions.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    // Sets the title of the activity
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    // Sets the title using a string resource ID
    @Override
    public void setTitle(int titleResId) {
        // The string is resolved with the locale currently applied by setLocale.
        String title = getString(titleResId);
        setTitle((CharSequence) title);
    }
}
