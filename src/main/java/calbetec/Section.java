package calbetec;

import java.util.List;

/**
 * An entry of the contact picker that stands for a set of contacts (a group): getPages gives them,
 * and is its list as a picker entry.
 */
public abstract class Section extends ListHolder {
    public abstract List getPages();

    @Override
    public List asList() {
        return getPages();
    }
}
