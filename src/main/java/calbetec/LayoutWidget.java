package calbetec;

import java.util.ArrayList;

/**
 * A widget of a constraint layout; dependents are the widgets placed against it.
 */
public class LayoutWidget {
    public final ArrayList<LayoutWidget> dependents = new ArrayList<>();
}
