/*
 * Forwards gallery popup-menu selections to the activity's menu item subject, emitting the
 * selected item's id. Only the forward, open-external, save and share ids are emitted; any other
 * id is dropped without error.
 */
package calbetec;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.raldavex.messenger.All_ui.photos.Act__gallery;
import com.raldavex.messenger.R;

import io.reactivex.subjects.PublishSubject;

public final class GalleryMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Act__gallery activity;

    public GalleryMenuClickListener(Act__gallery activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The subject is fetched from the activity on each click, not stored in this listener.
        PublishSubject<Integer> publishSubject = activity.getMenuItemSubject();
        int i = Act__gallery.initialPage;
        switch (item.getItemId()) {
            case R.id.menu_forward:
                publishSubject.onNext(Integer.valueOf(R.id.menu_forward));
                break;
            case R.id.menu_open_external:
                publishSubject.onNext(Integer.valueOf(R.id.menu_open_external));
                break;
            case R.id.menu_save:
                publishSubject.onNext(Integer.valueOf(R.id.menu_save));
                break;
            case R.id.menu_share:
                publishSubject.onNext(Integer.valueOf(R.id.menu_share));
                break;
        }
        // Returning true marks the click as handled, even for ids that were not forwarded.
        return true;
    }
}
