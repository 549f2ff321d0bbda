package calbetec;

// A controller screen drawn from its presenter's state
public interface StateRenderer extends RenderableView {
}
