/*
 * Holds float keys paired with int values and resamples them at new positions. sampleAt
 * binary-searches each position, so keys must be sorted ascending. An exact hit copies its value,
 * and positions outside the keys clamp to the first or last value. Positions between two keys are
 * blended with CommonUtils.interpolate. equals and hashCode compare both arrays by content.
 */
package calbetec;

import java.util.Arrays;

public final class CurveLookup {
    public final float[] keys;
    public final int[] values;

    public CurveLookup(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Overwrites this object's pairs in place; both of its arrays must be at least y.values.length
     * long.
     */
    public final void copyFrom(CurveLookup y) {
        for (int i = 0; i < y.values.length; i++) {
            float key = y.keys[i];
            keys[i] = key;
            values[i] = y.values[i];
        }
    }

    public final CurveLookup sampleAt(float[] sampleX) {
        int[] y = new int[sampleX.length];
        for (int i = 0; i < sampleX.length; i++) {
            float x = sampleX[i];
            int foundIndex = Arrays.binarySearch(this.keys, x);
            if (foundIndex >= 0) {
                y[i] = this.values[foundIndex];
            } else {
                int interpIndex = foundIndex + 1;
                // binarySearch returned -(insertion point) - 1, so this is the insertion point:
                // keys {0, 10} with x = 5 give -2, insertion point 1, and a fraction of 0.5
                // between values[0] and values[1].
                int interpIndex2 = -interpIndex;
                if (interpIndex2 == 0) {
                    y[i] = this.values[0];
                } else if (interpIndex2 >= this.values.length) {
                    y[i] = this.values[this.values.length - 1];
                } else {
                    int[] iArr = this.values;
                    int i3 = interpIndex2 - 1;
                    float[] fArr3 = this.keys;
                    y[i] = CommonUtils.interpolate((x - fArr3[i3]) / (fArr3[interpIndex2] - fArr3[i3]), iArr[i3], iArr[interpIndex2]);
                }
            }
        }
        return new CurveLookup(sampleX, y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CurveLookup.class != obj.getClass()) {
            return false;
        }
        CurveLookup curveLookup = (CurveLookup) obj;
        if (!Arrays.equals(this.keys, curveLookup.keys) || !Arrays.equals(this.values, curveLookup.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.keys) * 31);
    }
}
