package calbetec;

/**
 * The injector factory of one component class: bind seeds it with the object, create gives the
 * injector for that object.
 */
public final class AndroidInjectorFactory {
    public final ConsumerProvider provider;

    public AndroidInjectorFactory(ConsumerProvider provider) {
        this.provider = provider;
    }

    public void bind(Object instance) {
        provider.dispatch(instance);
    }

    public MembersInjector create() {
        ObjectConsumer consumer = provider.createConsumer();
        return consumer::accept;
    }
}
