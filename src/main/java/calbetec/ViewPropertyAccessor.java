/*
 * One class serves four view properties, selected by kind. Kind 0 and the default case read and
 * write Boolean flags through ViewPropertyApi. Kinds 1 and 2 handle text through ViewPropertyApi
 * and ViewPropertyApiExtended. For a given kind, getPropertyValue, setPropertyValue and
 * valuesDiffer all take the same branch, so kind fixes both the accessors and the comparison used.
 */
package calbetec;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends ViewPropertyBase {
    public final int kind;

    /**
     * The arguments come in a different order from their fields. The fifth selects kind, and the
     * first four fill the inherited propertyKey, valueType, minApiLevel and changeType fields.
     */
    public ViewPropertyAccessor(int i, Class cls, int i2, int i3, int i4) {
        super(0);
        this.kind = i4;
        this.propertyKey = i;
        this.valueType = cls;
        this.minApiLevel = i2;
        this.changeType = i3;
    }

    @Override
    public final Object getPropertyValue(View view) {
        switch (this.kind) {
            case 0:
                return ViewPropertyApi.getPrimaryFlag(view);
            case 1:
                return ViewPropertyApi.getTextValue(view);
            case 2:
                return ViewPropertyApiExtended.getTextValue(view);
            default:
                return ViewPropertyApi.getSecondaryFlag(view);
        }
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        // Boolean kinds treat null as false, so null against FALSE is not a difference, while null
        // against TRUE is.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean zBooleanValue = bool == null ? false : bool.booleanValue();
                Boolean bool2 = (Boolean) obj2;
                if (zBooleanValue == (bool2 == null ? false : bool2.booleanValue())) {
                    return false;
                }
                return true;
            case 1:
                // TextUtils.equals compares the characters and treats two nulls as equal. Two
                // CharSequence types holding the same text therefore do not count as different.
                if (TextUtils.equals((CharSequence) obj, (CharSequence) obj2)) {
                    return false;
                }
                return true;
            case 2:
                if (TextUtils.equals((CharSequence) obj, (CharSequence) obj2)) {
                    return false;
                }
                return true;
            default:
                Boolean bool3 = (Boolean) obj;
                boolean zBooleanValue2 = bool3 == null ? false : bool3.booleanValue();
                Boolean bool4 = (Boolean) obj2;
                if (zBooleanValue2 == (bool4 == null ? false : bool4.booleanValue())) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void setPropertyValue(View view, Object obj) {
        // The casts match getPropertyValue: kinds 1 and 2 need a CharSequence and the rest need a
        // Boolean. A value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ViewPropertyApi.setPrimaryFlag(view, (Boolean) obj);
                break;
            case 1:
                ViewPropertyApi.setTextValue(view, (CharSequence) obj);
                break;
            case 2:
                ViewPropertyApiExtended.setTextValue(view, (CharSequence) obj);
                break;
            default:
                ViewPropertyApi.setSecondaryFlag(view, (Boolean) obj);
                break;
        }
    }
}
