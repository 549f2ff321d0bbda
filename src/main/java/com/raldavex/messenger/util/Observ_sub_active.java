package com.raldavex.messenger.util;

import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

import calbetec.ContactDataSource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the phone's active SIM subscriptions on subscribe and again whenever they change.
 */
public final class Observ_sub_active extends Observable<List<SubscriptionInfo>> {
    public final ContactDataSource subscriptionManager;

    public Observ_sub_active(ContactDataSource subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    protected void subscribeActual(Observer<? super List<SubscriptionInfo>> observer) {
        Listener listener = new Listener(subscriptionManager, observer);
        observer.onSubscribe(listener);
        observer.onNext(subscriptionManager.getActiveSubscriptionInfoList());
        if (subscriptionManager.subscriptionManager != null && Build.VERSION.SDK_INT >= 22) {
            subscriptionManager.subscriptionManager.addOnSubscriptionsChangedListener(listener.callback);
        }
    }

    private static final class Listener extends MainThreadDisposable {
        final ContactDataSource source;
        final SubscriptionManager.OnSubscriptionsChangedListener callback;

        Listener(ContactDataSource source, Observer<? super List<SubscriptionInfo>> observer) {
            this.source = source;
            this.callback = new SubscriptionManager.OnSubscriptionsChangedListener() {
                @Override
                public void onSubscriptionsChanged() {
                    if (!isDisposed()) {
                        observer.onNext(source.getActiveSubscriptionInfoList());
                    }
                }
            };
        }

        @Override
        protected void onDispose() {
            if (source.subscriptionManager != null) {
                source.subscriptionManager.removeOnSubscriptionsChangedListener(callback);
            }
        }
    }
}
