package calbetec;

import io.realm.internal.Row;
import java.util.List;

/**
 * What a proxy under construction needs: the realm, the row, the column info, whether the model's
 * default values are written and which fields are left alone. Set just before a proxy is built and
 * cleared right after (see BaseRealm.objectContext).
 */
public final class ObjectContext {
    public BaseRealm realm;
    public Row row;
    public ColumnInfo columnInfo;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        this.realm = realm;
        this.row = row;
        this.columnInfo = columnInfo;
        this.acceptDefaultValue = acceptDefaultValue;
        this.excludeFields = excludeFields;
    }

    public void clear() {
        this.realm = null;
        this.row = null;
        this.columnInfo = null;
        this.acceptDefaultValue = false;
        this.excludeFields = null;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public Row getRow() {
        return row;
    }

    public ColumnInfo getColumnInfo() {
        return columnInfo;
    }

    public boolean getAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public List<String> getExcludeFields() {
        return excludeFields;
    }
}
