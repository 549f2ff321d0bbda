package calbetec;

import java.util.ArrayList;

/**
 * The values of one vCard parameter (for example every TYPE value of a property), as text, in the
 * order they were given.
 */
public final class ParameterList extends ArrayList {
}
