package calbetec;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Emits the results at subscription and after each change to them, until the subscriber cancels.
 */
public final class ResultSource implements FlowableOnSubscribe {
    public final RealmResults results;
    public final ContentFlags options;

    public ResultSource(RealmResults results, ContentFlags options) {
        this.results = results;
        this.options = options;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        if (!this.results.isValid()) {
            return;
        }
        EmitterConsumer listener = new EmitterConsumer(this, emitter, 2);
        this.results.addChangeListener(listener);
        emitter.setCancellable(new RemoveListener(this.results, listener));
        emitter.onNext(this.options.value ? this.results.freeze() : this.results);
    }

    private static final class RemoveListener implements io.reactivex.functions.Cancellable {
        private final RealmResults results;
        private final EmitterConsumer listener;

        RemoveListener(RealmResults results, EmitterConsumer listener) {
            this.results = results;
            this.listener = listener;
        }

        @Override
        public void cancel() {
            this.results.removeChangeListener(this.listener);
        }
    }
}
