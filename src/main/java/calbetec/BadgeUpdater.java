package calbetec;

import com.raldavex.messenger.general.exts.Msg_shortcut;

import io.reactivex.Flowable;

/**
 * Puts the unread count on the launcher badge and on the home-screen widget. Its stream is also
 * reachable as load, loadMessages and post.
 */
public final class BadgeUpdater extends UseCase {
    public final Msg_shortcut shortcutManager;
    public final NotifyHelper widgetManager;

    public BadgeUpdater(Msg_shortcut shortcutManager, NotifyHelper widgetManager) {
        this.shortcutManager = shortcutManager;
        this.widgetManager = widgetManager;
    }

    @Override
    public Flowable execute(Object params) {
        return Flowable.just(params == null ? kotlin.Unit.INSTANCE : params)
                .doOnNext(it -> this.shortcutManager.updateBadge())
                .doOnNext(it -> this.widgetManager.updateUnreadCount());
    }

    public final Flowable load(Object params) {
        return buildObservable(params);
    }

    public final Flowable loadMessages(Object params) {
        return buildObservable(params);
    }

    public final Flowable post(Object params) {
        return buildObservable(params);
    }
}
