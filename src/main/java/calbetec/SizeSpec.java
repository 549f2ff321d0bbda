/*
 * Holds five shared SizeSpec constants, each a distinct instance built by passing the same value
 * 22 to BaseSpec.
 */
package calbetec;

public final class SizeSpec extends BaseSpec {
    public static final SizeSpec smallSpec = new SizeSpec(22);
    public static final SizeSpec mediumSpec = new SizeSpec(22);
    public static final SizeSpec largeSpec = new SizeSpec(22);
    public static final SizeSpec hugeSpec = new SizeSpec(22);
    public static final SizeSpec defaultSpec = new SizeSpec(22);

    public SizeSpec(int i) {
        super(i);
    }
}
