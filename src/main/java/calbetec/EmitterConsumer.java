/*
 * Forwards each accepted value into an RxJava Flowable emitter, using a kind code to decide how to
 * read the value and whether to emit a converted form. Kinds 0 and 1 treat the source as an
 * ObjectSource and may emit a RealmObjectHelper copy. Kind 2 and every other code treat it as a
 * ResultSource and may emit the unwrapped result.
 */
package calbetec;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class EmitterConsumer implements Acceptor {
    /**
     * Selects the switch branch in accept, and so fixes which concrete source and value types the
     * casts there expect; a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final FlowableOnSubscribe source;
    public final FlowableEmitter emitter;

    public EmitterConsumer(FlowableOnSubscribe flowableOnSubscribe, FlowableEmitter flowableEmitter, int i) {
        this.kind = i;
        this.source = flowableOnSubscribe;
        this.emitter = flowableEmitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Marker2 marker2 = (Marker2) obj;
                FlowableEmitter flowableEmitter = this.emitter;
                // Values arriving after the subscriber has cancelled are dropped without being
                // emitted.
                if (!flowableEmitter.isCancelled()) {
                    // The flag read here decides between emitting a copy and the received object
                    // itself; case 0 reads contentRef, case 1 reads flags.
                    flowableEmitter.onNext(((ContentFlags) ((ObjectSource) this.source).contentRef).value ? RealmObjectHelper.copy(marker2) : marker2);
                    return;
                }
                return;
            case 1:
                RealmCallback realmCallback = (RealmCallback) obj;
                FlowableEmitter flowableEmitter2 = this.emitter;
                if (!flowableEmitter2.isCancelled()) {
                    flowableEmitter2.onNext(((ContentFlags) ((ObjectSource) this.source).flags).value ? (RealmCallback) RealmObjectHelper.copy(realmCallback) : realmCallback);
                    return;
                }
                return;
            case 2:
                Result result = (Result) obj;
                FlowableEmitter flowableEmitter3 = this.emitter;
                if (!flowableEmitter3.isCancelled()) {
                    flowableEmitter3.onNext(((ResultSource) this.source).options.value ? result.unwrap() : result);
                    return;
                }
                return;
            default:
                Result result2 = (Result) obj;
                FlowableEmitter flowableEmitter4 = this.emitter;
                if (!flowableEmitter4.isCancelled()) {
                    flowableEmitter4.onNext(((ResultSource) this.source).options.value ? result2.unwrap() : result2);
                    return;
                }
                return;
        }
    }
}
