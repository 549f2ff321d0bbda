/*
 * Context-backed helper filling several roles: it picks a stream loader for resource ids, opens
 * raw resources as AssetFileDescriptor and closes them, starts a single-thread background task,
 * and builds a provider graph. Which loader resolve returns depends on the mode fixed by the
 * constructor. The context must be set before buildComponent or resolve reads it.
 */
package calbetec;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResourceLoader implements LoaderResolver, DataLoader, ResourceFileOpener {

    /**
     * 0 from the no-argument constructor, 2 from the single-context one, any value from the
     * two-argument one; only 1 changes what resolve returns.
     */
    public final int mode;
    public Context context;

    public ResourceLoader() {
        this.mode = 0;
    }

    public CloseableHolder buildComponent() {
        Context cachedContext = this.context;
        // The no-argument constructor leaves context null, so it must be assigned before this call
        // or it fails with IllegalStateException naming Context.
        if (cachedContext == null) {
            throw new IllegalStateException(EventTracker.appendClassName(Context.class, new StringBuilder(), " must be set"));
        }
        CloseableHolder provider = new CloseableHolder();
        provider.primary = ProviderUtil.wrap(DefaultProviders.defaultHolder);
        provider.holder = new ContextSource(cachedContext, 1);
        // provider.holder must be set first because secondary, cache and stream are all built from
        // it, and stream must exist before the later parts that take it.
        provider.secondary = ProviderUtil.wrap(new ComponentFactory(provider.holder, new ContextSource(provider.holder, 0), 0));
        provider.cache = new ParamFactory(provider.holder, 1);
        provider.stream = ProviderUtil.wrap(new ComponentFactory(provider.cache, ProviderUtil.wrap(new ParamFactory(provider.holder, 0)), 1));
        CountHolder count = new CountHolder(1);
        // One CountHolder and one primaryDeps instance are shared by deps, mgr and pool below.
        ServiceProvider2 primaryDeps = new ServiceProvider2(provider.holder, provider.stream, count, 0);
        CompositeProvider deps = new CompositeProvider(provider.primary, provider.secondary, primaryDeps, provider.stream, provider.stream);
        CompositeFactory mgr = new CompositeFactory(provider.holder, provider.secondary, provider.stream, primaryDeps, provider.primary, provider.stream, provider.stream);
        ServiceFactory2 pool = new ServiceFactory2(provider.primary, provider.stream, primaryDeps, provider.stream);
        // tertiary is built last because it consumes deps, mgr and pool.
        provider.tertiary = ProviderUtil.wrap(new ServiceProvider2(deps, mgr, pool, 1));
        return provider;
    }

    @Override
    public DataLoader resolve(LoaderRegistry registry) {
        // mode 1 loads through this instance; other modes use the registry's Integer -> InputStream loader
        switch (this.mode) {
            case 1:
                return new StreamResourceLoader(this.context, this);
            default:
                // Covers modes 0, 2 and every value other than 1; context is passed as stored,
                // which is null for a no-argument instance not yet assigned one.
                return new StreamResourceLoader(this.context, registry.getModelLoader(Integer.class, InputStream.class));
        }
    }

    public ResourceLoader(Context ctx) {
        this.mode = 2;
        // Keeps the application context rather than the one passed, so the loader does not hold on
        // to a shorter-lived context.
        this.context = ctx.getApplicationContext();
    }

    public ResourceLoader(Context context, int mode) {
        super();
        this.mode = mode;
        // Stored exactly as passed, unlike the single-argument constructor.
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        // Matches openResource and close2, which produce and cast AssetFileDescriptor.
        return AssetFileDescriptor.class;
    }

    @Override
    public void close2(Object arg) throws IOException {
        ((AssetFileDescriptor) arg).close();
    }

    @Override
    public void startLoad(Preconditions2 arg10) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // Zero core threads, at most one thread, 15-second idle timeout and an unbounded queue:
        // tasks run one at a time, and every call creates its own pool.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // Lets the idle thread end after 15 seconds so the pool holds no thread once its work is
        // done.
        pool.allowCoreThreadTimeOut(true);
        pool.execute(new InitRunnable(this, arg10, pool, 4));
    }

    @Override
    public Object openResource(int id, Resources.Theme theme, Resources resources) {
        // The theme is ignored; an unknown id makes openRawResourceFd throw
        // Resources.NotFoundException.
        return resources.openRawResourceFd(id);
    }
}
