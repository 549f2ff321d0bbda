package calbetec;

/**
 * The compose screen's states, as ComposeInjector.createComponent copies them.
 */
public final class ComposeParams {
    public final int variant;
    public AnimState primaryAnim;
    public AnimState secondaryAnim;
    public AnimState tertiaryAnim;
    public AnimState quaternaryAnim;
    public FloatHolder alphaStart;
    public FloatHolder alphaEnd;
    public FloatHolder scaleStart;
    public FloatHolder scaleEnd;
    public TagHolder countStart;
    public TagHolder countEnd;
    public TagHolder provider;
    public TagHolder graph;

    public ComposeParams(int variant) {
        this.variant = variant;
    }
}
