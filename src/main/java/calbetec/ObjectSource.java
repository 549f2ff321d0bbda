package calbetec;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Emits a Realm object at subscription and after each change to it, until the subscriber cancels.
 * kind 0 is a model object, kind 1 a dynamic one; contentRef and flags hold the same options.
 */
public final class ObjectSource implements FlowableOnSubscribe {
    public final RealmModel object;
    public final int kind;
    public final ContentFlags contentRef;
    public final ContentFlags flags;

    public ObjectSource(RealmModel object, ContentFlags options, int kind) {
        this.object = object;
        this.kind = kind;
        this.contentRef = options;
        this.flags = options;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        if (!RealmObject.isValid(this.object)) {
            return;
        }
        EmitterConsumer listener = new EmitterConsumer(this, emitter, this.kind);
        RealmObject.addChangeListener(this.object, listener);
        emitter.setCancellable(new RemoveListener(this.object, listener));
        emitter.onNext(this.contentRef.value ? RealmObject.freeze(this.object) : this.object);
    }

    private static final class RemoveListener implements io.reactivex.functions.Cancellable {
        private final RealmModel object;
        private final EmitterConsumer listener;

        RemoveListener(RealmModel object, EmitterConsumer listener) {
            this.object = object;
            this.listener = listener;
        }

        @Override
        public void cancel() {
            RealmObject.removeChangeListener(this.object, this.listener);
        }
    }
}
