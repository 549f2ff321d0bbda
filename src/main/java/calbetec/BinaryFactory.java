/*
 * Creates a new object on each get() call, chosen by the mode fixed at construction: 0 gives
 * ContactPhotoManagerImpl index 3, and any other value gives IndexedProvider index 2.
 */
package calbetec;

public final class BinaryFactory implements Provider {

    public final int mode;
    public final AppComponent component;

    public BinaryFactory(AppComponent appComponent, int mode) {
        this.mode = mode;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new ContactPhotoManagerImpl(this.component, 3);
            default:
                return new IndexedProvider(this.component, 2);
        }
    }
}
