/*
 * Decides whether a Contact matches a search text, first by a containment check on its normalized
 * name and then by handing each of its phone addresses to the NumberMatcher.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Iterator;

public final class NumberFilter extends ActivityHelper {
    public final NumberMatcher filter;

    public NumberFilter(NumberMatcher filterNumphone) {
        filter = filterNumphone;
    }

    public final boolean matchesItem(Contact item, CharSequence charSequence) {
        String data = Reflection.normalize(item.getName());
        if (StringUtils.contains(data, charSequence, true)) {
            return true;
        } else {
            RealmList string = item.getNumbers();
            // Every number's address is collected before any matching starts.
            ArrayList arraylist = new ArrayList<String>(CapacityUtils.sized(string, 10));
            for (PhoneNumber phoneNumber : (Iterable<PhoneNumber>) string) {
                arraylist.add(phoneNumber.getAddress());
            }
            if (!arraylist.isEmpty()) {
                Iterator iterator = arraylist.iterator();
                // Returns true at the first address the matcher accepts and false once all have
                // been tried; a contact with no numbers takes the empty branch and returns false.
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!filter.matches(charSequence, (String) iterator.next()));
                return true;
            } else {
                return false;
            }
        }
    }

}
