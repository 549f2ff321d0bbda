/*
 * Producer over a lazy property descriptor whose kind selects what invoke computes. Kind 0 builds
 * through ActivityHelper with true. Any other kind returns the declaration's cached value, or
 * resolves the declaration when nothing is cached.
 */
package calbetec;

public final class LazyValue2 extends LambdaBase implements Producer {
    public final int kind;
    public final LazyPropertyDescriptor receiver;

    public LazyValue2(LazyPropertyDescriptor receiver, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActivityHelper.build(this.receiver, true);
            default:
                {
                    AbstractPropertyDescriptor owner = this.receiver;
                    ResolvedValue cached = owner.getContainer().getDeclaration().getCached();
                    // When the cache is empty, the declaration is resolved with
                    // ResolveDefaults.FALLBACK and that result is returned directly.
                    return cached == null ? ActivityHelper.resolveWith(owner.getContainer().getDeclaration(), ResolveDefaults.FALLBACK) : cached;
                }
        }
    }
}
