package calbetec;

import android.content.Context;

/**
 * A menu that popups show; headerTitle is the title shown above its items, if any.
 */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public CharSequence headerTitle;

    public MenuBuilder(Context context) {
        super(context);
    }

    @Override
    protected androidx.appcompat.view.menu.MenuBuilder setHeaderTitleInt(CharSequence title) {
        androidx.appcompat.view.menu.MenuBuilder result = super.setHeaderTitleInt(title);
        this.headerTitle = getHeaderTitle();
        return result;
    }

    @Override
    protected androidx.appcompat.view.menu.MenuBuilder setHeaderTitleInt(int titleRes) {
        androidx.appcompat.view.menu.MenuBuilder result = super.setHeaderTitleInt(titleRes);
        this.headerTitle = getHeaderTitle();
        return result;
    }
}
