package calbetec;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds a list of values from the list of Bundles they were written to.
 */
public final class Parcels {
    private Parcels() {
    }

    public static Items fromList(Reader creator, List bundles) {
        ArrayList values = new ArrayList();
        for (Object bundle : bundles) {
            values.add(creator.fromBundle((Bundle) bundle));
        }
        return new Items(values);
    }
}
