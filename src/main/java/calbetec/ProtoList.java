package calbetec;

import java.util.List;

/**
 * A repeated field of a generated message: a list that can be frozen.
 */
public interface ProtoList extends List {
}
