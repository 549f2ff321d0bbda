package calbetec;

import io.reactivex.disposables.Disposable;

// The delete-messages use case as a view model holds it: run with send, released with dispose
public interface UnreadMessageSource extends ClientFactory, Disposable {
}
