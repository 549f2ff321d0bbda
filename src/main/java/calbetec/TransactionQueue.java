package calbetec;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A router's back stack of transactions; the top (first) entry is the screen on show.
 */
public final class TransactionQueue implements Iterable<RootScreenSetter> {
    public final ArrayDeque<RootScreenSetter> entries = new ArrayDeque<>();

    public void push(RootScreenSetter transaction) {
        this.entries.push(transaction);
    }

    public RootScreenSetter pop() {
        return this.entries.pop();
    }

    public RootScreenSetter peek() {
        return this.entries.peek();
    }

    public RootScreenSetter root() {
        return this.entries.peekLast();
    }

    public boolean remove(RootScreenSetter transaction) {
        return this.entries.remove(transaction);
    }

    public int getSize() {
        return this.entries.size();
    }

    public int size() {
        return this.entries.size();
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public boolean contains(Controller controller) {
        for (RootScreenSetter transaction : this.entries) {
            if (transaction.controller == controller) {
                return true;
            }
        }
        return false;
    }

    public RootScreenSetter findTransaction(Controller controller) {
        for (RootScreenSetter transaction : this.entries) {
            if (transaction.controller == controller) {
                return transaction;
            }
        }
        return null;
    }

    // Bottom first
    public List<RootScreenSetter> asList() {
        List<RootScreenSetter> list = new ArrayList<>();
        Iterator<RootScreenSetter> iterator = this.entries.descendingIterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    @Override
    public Iterator<RootScreenSetter> iterator() {
        return this.entries.iterator();
    }
}
