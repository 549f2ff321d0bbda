package calbetec;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;

/**
 * Gives one object the compose module reads from the activity's intent; kind picks which: 0 the
 * addresses, 1 the search query, 2 the shared attachments, 3 the shared text, 4 the thread id.
 */
public final class ModuleFactory implements Provider, Provider2 {
    public final ComposeModule module;
    public final Provider activity;
    public final int kind;

    public ModuleFactory(ComposeModule module, Provider activity, int kind) {
        this.module = module;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Act__compose compose = (Act__compose) activity.get();
        switch (kind) {
            case 0:
                return module.provideAddresses(compose);
            case 1:
                return module.provideQuery(compose);
            case 2:
                return module.provideSharedAttachments(compose);
            case 3:
                return module.provideSharedText(compose);
            default:
                return module.provideThreadId(compose);
        }
    }
}
