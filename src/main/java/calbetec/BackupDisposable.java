/*
 * Bundles a backup repository with a CompositeDisposable so that the pair can be disposed as one
 * Disposable; dispose and isDisposed both forward to the composite.
 */
package calbetec;

import com.raldavex.messenger.reposms.BackupRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class BackupDisposable implements Disposable {
    /**
     * This is public so that callers can add their subscriptions here; once it is disposed,
     * RxJava's CompositeDisposable disposes anything added later straight away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final BackupRepositoryImpl repository;

    public BackupDisposable(BackupRepositoryImpl backupRepositoryImpl) {
        this.repository = backupRepositoryImpl;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        this.disposables.dispose();
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.disposables.isDisposed();
    }
}
