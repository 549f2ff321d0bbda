package calbetec;

import android.app.Activity;

/**
 * Injects activities, receivers and services from the app graph; its instances are the search
 * filters of the lists.
 */
public class ActivityHelper {
    // The graph's injector, set by AppInjector.init when App_Main_Msg builds the graph.
    static volatile MembersInjector injector;

    public ActivityHelper() {
    }

    /**
     * Fills the injected fields of the target from the graph App_Main_Msg built at start.
     */
    public static void inject(Object target) {
        MembersInjector graphInjector = injector;
        if (graphInjector == null) {
            throw new IllegalStateException("The app graph is not built: App_Main_Msg.onCreate must call AppInjector.init");
        }
        graphInjector.injectMembers(target);
    }

    /**
     * Called by screens before super.onCreate: gives the activity its objects from the graph; the
     * locale itself is set by the activity's base class.
     */
    public static void applyLocale(Activity activity) {
        inject(activity);
    }

    /**
     * The normal form of a type for equals and hashCode: array classes and generic arrays become
     * GenericArrayTypeImpl with a normal component; other types stay as they are.
     */
    // The value of a property delegated to a lazy value: the lazy value's own.
    public static Object getValue(Lazy2 lazy, kotlin.reflect.KProperty property) {
        return lazy.getValue();
    }

    // The caller of a property accessor: it reads (getter) or writes the property by reflection.
    public static DescriptorValue build(AbstractPropertyDescriptor accessor, boolean isGetter) {
        return new DescriptorValue(accessor.getContainer().name, isGetter);
    }

    // A getter descriptor made for a property that declares none: the property resolved with the defaults' kind.
    public static ResolvedValue resolveWith(PropertyDescriptor property, ResolveDefaults defaults) {
        return new ResolvedValue(property, defaults.kind);
    }

    public static java.lang.reflect.Type canonicalize(java.lang.reflect.Type type) {
        if (type instanceof Class && ((Class<?>) type).isArray()) {
            return new GenericArrayTypeImpl(canonicalize(((Class<?>) type).getComponentType()));
        }
        if (type instanceof java.lang.reflect.GenericArrayType && !(type instanceof GenericArrayTypeImpl)) {
            return new GenericArrayTypeImpl(((java.lang.reflect.GenericArrayType) type).getGenericComponentType());
        }
        return type;
    }

    /** Whether two types are the same type, whatever classes implement them. */
    public static boolean typesEqual(java.lang.reflect.Type a, java.lang.reflect.Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Class || b instanceof Class) {
            return a != null && a.equals(b);
        }
        if (a instanceof java.lang.reflect.GenericArrayType && b instanceof java.lang.reflect.GenericArrayType) {
            return typesEqual(((java.lang.reflect.GenericArrayType) a).getGenericComponentType(), ((java.lang.reflect.GenericArrayType) b).getGenericComponentType());
        }
        if (a instanceof java.lang.reflect.ParameterizedType && b instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.ParameterizedType pa = (java.lang.reflect.ParameterizedType) a;
            java.lang.reflect.ParameterizedType pb = (java.lang.reflect.ParameterizedType) b;
            return java.util.Objects.equals(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType())
                    && java.util.Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        if (a instanceof java.lang.reflect.WildcardType && b instanceof java.lang.reflect.WildcardType) {
            java.lang.reflect.WildcardType wa = (java.lang.reflect.WildcardType) a;
            java.lang.reflect.WildcardType wb = (java.lang.reflect.WildcardType) b;
            return java.util.Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && java.util.Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }
        if (a instanceof java.lang.reflect.TypeVariable && b instanceof java.lang.reflect.TypeVariable) {
            java.lang.reflect.TypeVariable<?> va = (java.lang.reflect.TypeVariable<?>) a;
            java.lang.reflect.TypeVariable<?> vb = (java.lang.reflect.TypeVariable<?>) b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        return false;
    }

    /**
     * A type as written in source: a class by its name, other types by their toString.
     */
    public static String typeToString(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /**
     * The continuation as its context's dispatcher wants it: resuming it dispatches the resume there;
     * without a dispatcher it is the continuation itself.
     */
    public static Continuation intercepted(Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = dispatcherOf(continuation);
        return dispatcher == null ? continuation : new DispatchedResume(continuation, dispatcher);
    }

    public static CoroutineContinuation intercepted(CoroutineContinuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = dispatcherOf(continuation);
        return dispatcher == null ? continuation : new DispatchedResume(continuation, dispatcher);
    }

    static kotlinx.coroutines.CoroutineDispatcher dispatcherOf(Continuation continuation) {
        Object element = continuation.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
        return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
    }

    // Resumes target through the dispatcher, when it asks for a dispatch.
    static final class DispatchedResume implements CoroutineContinuation {
        final Continuation target;
        final kotlinx.coroutines.CoroutineDispatcher dispatcher;

        DispatchedResume(Continuation target, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
            this.target = target;
            this.dispatcher = dispatcher;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            kotlin.coroutines.CoroutineContext context = target.getContext();
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> target.resumeWith(result));
            } else {
                target.resumeWith(result);
            }
        }
    }

    // The receiver parameter of a callable, of the given type.
    public static ReceiverParameter createReceiverParameter(CallableMember owner, TypeRef type, AnnotationSet annotations) {
        return new ReceiverParameter(owner, type, annotations);
    }
}
