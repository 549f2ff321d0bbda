/*
 * Maps each mode, fixed at construction, to a newly built provider object on every get() call, all
 * bound to the same component. Modes 0 to 28 each select one IndexedProvider or
 * ContactPhotoManagerImpl index, and any other mode falls through to ContactPhotoManagerImpl index
 * 6. Mode and index usually differ, for example mode 3 gives IndexedProvider index 11, so each arm
 * must be read individually. Together with BinaryFactory, every IndexedProvider index 0 to 24 and
 * every ContactPhotoManagerImpl index 0 to 6 is created by exactly one arm, with IndexedProvider 2
 * and ContactPhotoManagerImpl 3 coming only from BinaryFactory.
 */
package calbetec;

public final class SwitchFactory implements Provider {

    public final int mode;
    public final AppComponent component;

    public SwitchFactory(AppComponent appComponent, int mode) {
        this.mode = mode;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two get() calls return distinct objects.
        switch (this.mode) {
            case 0:
                return new IndexedProvider(this.component, 1);
            case 1:
                return new IndexedProvider(this.component, 22);
            case 2:
                return new IndexedProvider(this.component, 20);
            case 3:
                return new IndexedProvider(this.component, 11);
            case 4:
                return new IndexedProvider(this.component, 8);
            case 5:
                return new IndexedProvider(this.component, 14);
            case 6:
                return new IndexedProvider(this.component, 12);
            case 7:
                return new IndexedProvider(this.component, 17);
            case 8:
                return new IndexedProvider(this.component, 18);
            case 9:
                return new IndexedProvider(this.component, 15);
            case 10:
                // Modes 10, 20, 25, 27 and 28 and the default are the only arms that build
                // ContactPhotoManagerImpl instead of IndexedProvider.
                return new ContactPhotoManagerImpl(this.component, 4);
            case 11:
                return new IndexedProvider(this.component, 19);
            case 12:
                return new IndexedProvider(this.component, 21);
            case 13:
                return new IndexedProvider(this.component, 6);
            case 14:
                return new IndexedProvider(this.component, 9);
            case 15:
                return new IndexedProvider(this.component, 5);
            case 16:
                return new IndexedProvider(this.component, 13);
            case 17:
                return new IndexedProvider(this.component, 3);
            case 18:
                return new IndexedProvider(this.component, 10);
            case 19:
                return new IndexedProvider(this.component, 16);
            case 20:
                return new ContactPhotoManagerImpl(this.component, 0);
            case 21:
                return new IndexedProvider(this.component, 7);
            case 22:
                return new IndexedProvider(this.component, 23);
            case 23:
                return new IndexedProvider(this.component, 4);
            case 24:
                // Mode 24 is the only arm whose mode equals its index.
                return new IndexedProvider(this.component, 24);
            case 25:
                return new ContactPhotoManagerImpl(this.component, 2);
            case 26:
                return new IndexedProvider(this.component, 0);
            case 27:
                return new ContactPhotoManagerImpl(this.component, 1);
            case 28:
                return new ContactPhotoManagerImpl(this.component, 5);
            // Negative or out-of-range modes land here and produce ContactPhotoManagerImpl index 6
            // without any error.
            default:
                return new ContactPhotoManagerImpl(this.component, 6);
        }
    }
}
