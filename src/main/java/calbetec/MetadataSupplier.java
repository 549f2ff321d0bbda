package calbetec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Which value invoke() produces depends on index, which the constructor fixes: 0, 1, or any other
 * value.
 */
public final class MetadataSupplier extends LambdaImpl implements Producer {
    public final int index;
    public final PackageData owner;

    public MetadataSupplier(PackageData kmClass, int i) {
        super(0);
        this.index = i;
        this.owner = kmClass;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                PackageData buffer = owner;
                ItemList nodesByName = ((NodeIndex) buffer.state.value).items;
                // Passes the sync gate before returning, waiting while another holder passes it.
                // Case 0 always returns a new empty immutable list and does not read the items.
                buffer.sync.acquire();
                nodesByName.getClass();
                return ImmutableLists.immutable(new ArrayList());
            case 1:
                HashMap imChar = new HashMap();
                // Reads the map stored under PackageData.keys[0] and builds a map of ClassName to
                // ClassName from it. An empty source map gives an empty result.
                Iterator integer = ((Map) ActivityHelper.getValue(owner.map, PackageData.keys[0])).entrySet().iterator();
                while (integer.hasNext()) {
                    Map.Entry iterator = (Map.Entry) integer.next();
                    String collection = (String) iterator.getKey();
                    Metadata property = (Metadata) iterator.getValue();
                    ClassName checkNotNullExpressionValue = ClassName.of(collection);
                    Header metadata = property.header;
                    Kind kind = metadata.kind;
                    int ordinal = kind.ordinal();
                    // Ordinal 2 maps a class name to itself. Ordinal 5 maps it to its part name,
                    // and only when the kind is MULTIFILE_CLASS_PART and partName is non-null. All
                    // other kinds are left out of the map.
                    if (ordinal == 2) {
                        imChar.put(checkNotNullExpressionValue, checkNotNullExpressionValue);
                    } else if (ordinal == 5) {
                        String partName = kind == Kind.MULTIFILE_CLASS_PART ? metadata.partName : null;
                        if (partName != null) {
                            imChar.put(checkNotNullExpressionValue, ClassName.of(partName));
                        }
                    }
                }
                return imChar;
            default:
                owner.adapter.getClass();
                return new ArrayList(CapacityUtils.sized(SchedulerConfig.index, 10));
        }
    }
}
