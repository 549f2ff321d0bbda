package calbetec;

import java.util.List;

/**
 * An entry of the contact picker (a person, a group, a recent conversation); asList gives the
 * contacts it stands for.
 */
public abstract class ListHolder {
    public abstract List asList();
}
