package calbetec;

/**
 * The component's switching provider of its scoped bindings: gives the one object of the binding
 * numbered id.
 */
public final class ContactPhotoManagerImpl implements Provider, Provider2 {
    public final AppComponent component;
    public final int id;

    public ContactPhotoManagerImpl(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent c = this.component;
        switch (id) {
            case 0: return c.conversationRepository();
            case 1: return c.messageRepository();
            case 2: return c.syncRepository();
            case 3: return c.notificationHelper();
            case 4: return c.blockingRepository();
            case 5: return c.requireBillingManager();
            default: return c.manageNightModeProvider.get();
        }
    }
}
