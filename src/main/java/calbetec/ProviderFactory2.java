/*
 * A single Provider2 that builds one of four objects depending on kind: a SchedulePresenter,
 * PartCoordinator, PrefHolder or SmsBlockingDelegate. Every get() call pulls each dependency from
 * the stored providers and constructs a new instance. The five provider fields mean different
 * things for each kind, so the constructor must match the kind. The second constructor fixes kind
 * 1, the third fixes kind 2, and the first takes kind explicitly for case 0 and the default case.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.Nav_Msg;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Msg_schedule_repo;
import com.raldavex.messenger.util.Pref_msg;

public final class ProviderFactory2 implements Provider2 {
    public final int kind;
    public final InstanceProvider providerA;
    public final InstanceProvider providerB;
    public final InstanceProvider providerC;
    public final InstanceProvider providerD;
    public final Provider2 providerE;

    /**
     * With kind 0, providerE must be a ServiceFactory. With any kind other than 0, 1 or 2,
     * providerD must be a SharedProvider and providerE a DelegateProvider. Otherwise get() throws
     * ClassCastException.
     */
    public ProviderFactory2(InstanceProvider providerA, BoundProvider providerB, BoundProvider providerC, InstanceProvider providerD, Provider2 providerE, int kind) {
        this.kind = kind;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
    }

    /**
     * Argument order differs from field order: the second argument becomes providerE, which
     * supplies the PartSource.
     */
    public ProviderFactory2(InstanceProvider providerA, SharedProvider providerE, IndirectProvider providerB, SharedProvider providerC, InstanceProvider providerD) {
        this.kind = 1;
        this.providerA = providerA;
        this.providerE = providerE;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }

    /**
     * providerE here supplies the Long id that PrefHolder receives first.
     */
    public ProviderFactory2(LongValueProvider providerE, BoundProvider providerA, InstanceProvider providerB, BoundProvider providerC, BoundProvider providerD) {
        this.kind = 2;
        this.providerE = providerE;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ServiceFactory flowFactory = (ServiceFactory) this.providerE;

                return new SchedulePresenter(
                        (BillingManager) this.providerA.get(),
                        (Context) this.providerB.get(),
                        (Nav_Msg) this.providerC.get(),
                        (Msg_schedule_repo) this.providerD.get(),
                        (ScheduledMessageFlow) flowFactory.get());
            }

            case 1: {
                SharedProvider partProvider = (SharedProvider) this.providerE;
                return new PartCoordinator(
                        (Context) this.providerA.get(),
                        (PartSource) partProvider.get(),
                        (SupportService) this.providerB.get(),
                        (MessageMarker) this.providerC.get(),
                        (Pref_msg) this.providerD.get());
            }

            case 2: {
                LongValueProvider idProvider = (LongValueProvider) this.providerE;
                return new PrefHolder(
                        (Long) idProvider.get(),
                        (Context) this.providerA.get(),
                        (Chat_repo) this.providerB.get(),
                        (Nav_Msg) this.providerC.get(),
                        (Pref_msg) this.providerD.get());
            }

            // Reached for every kind other than 0, 1 or 2.
            default: {
                SharedProvider rulesProvider = (SharedProvider) this.providerD;
                DelegateProvider notifierProvider = (DelegateProvider) this.providerE;
                return new SmsBlockingDelegate(
                        (Pref_msg) this.providerA.get(),
                        (BlockClientMsg) this.providerB.get(),
                        (BlockListManager) this.providerC.get(),
                        (MsgQuickBlockClient) rulesProvider.get(),
                        (QuickAnsBlockClient) notifierProvider.get());
            }
        }
    }
}
