/*
 * Turns the item children of an XML resource element into a lookup table of Android state specs
 * paired with size values. parseItems walks the parser from its current element and reads each
 * item's first styled attribute as a pixel dimension or a fraction. It builds a state spec from
 * the item's other attributes and appends both to the parallel arrays stateSpecs and stateValues,
 * at index stateCount. Both arrays must be non-null before the first call, because the code reads
 * stateSpecs.length and copies from stateValues.
 */
package calbetec;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.raldavex.messenger.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListParser {
    /**
     * Set to the first item appended, then replaced by every later item whose trimmed state spec
     * is empty, so the last such item wins.
     */
    public StateSizeItem defaultState;
    /**
     * Number of filled slots in stateSpecs and stateValues; slots at this index and beyond are
     * unused.
     */
    public int stateCount;
    public int[][] stateSpecs;
    public StateSizeItem[] stateValues;

    /**
     * Stops at the end of the document or at the end tag of the element the parser was on at
     * entry; only start tags named item at the first child depth are read, and deeper tags are
     * passed over.
     */
    public final void parseItems(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int eventType = xmlResourceParser.next();
            if (eventType == 1) {
                return;
            }
            int depth = xmlResourceParser.getDepth();
            if (depth < innerDepth && eventType == 3) {
                return;
            }
            if (eventType == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attrs = ThemeAttrIds.shapeAttrs;
                // Without a theme, the attributes are read from resources alone, so theme
                // attribute references in the item are not resolved.
                TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                TypedValue peekValue = obtainAttributes.peekValue(0);
                SizeValue size;
                if (peekValue != null) {
                    int valueType = peekValue.type;
                    // Type 5 is TypedValue.TYPE_DIMENSION and 6 is TYPE_FRACTION; a fraction is
                    // read against a base of 1, so 50% gives 0.5. Any other type, or no value at
                    // all, leaves size null.
                    if (valueType == 5) {
                        // Dimension value in pixels.
                        size = new SizeValue(2, TypedValue.complexToDimensionPixelSize(peekValue.data, obtainAttributes.getResources().getDisplayMetrics()));
                    } else if (valueType == 6) {
                        // Fraction value.
                        size = new SizeValue(1, peekValue.getFraction(1.0f, 1.0f));
                    } else {
                        size = null;
                    }
                } else {
                    size = null;
                }
                // The TypedArray is not used after this point, so it is recycled before the raw
                // attributes are walked.
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int count = 0;
                // Every attribute whose name resource is not R.attr.widthChange becomes one state
                // id. The id stays positive when the value reads as true and is negated otherwise,
                // so id N with value false is stored as -N.
                for (int i = 0; i < attributeCount; i++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(i);
                    if (attributeNameResource != R.attr.widthChange) {
                        int nextCount = count + 1;
                        if (!attributeSet.getAttributeBooleanValue(i, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[count] = attributeNameResource;
                        count = nextCount;
                    }
                }
                // Skipped attributes leave unused trailing slots, so the array is cut to the count
                // entries that were filled.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, count);
                StateSizeItem combineFunction = new StateSizeItem(14, false);
                combineFunction.size = size;
                int currentCount = this.stateCount;
                if (currentCount == 0 || trimStateSet.length == 0) {
                    this.defaultState = combineFunction;
                }
                int[][] specs = this.stateSpecs;
                // When the arrays are full, both are replaced by copies ten slots longer, so 10
                // slots grow to 20. Both arrays are copied with the same count, so they must stay
                // the same length.
                if (currentCount >= specs.length) {
                    int[][] grownSpecs = new int[currentCount + 10][];
                    System.arraycopy(specs, 0, grownSpecs, 0, currentCount);
                    this.stateSpecs = grownSpecs;
                    StateSizeItem[] combineFunctionArr = new StateSizeItem[currentCount + 10];
                    System.arraycopy(this.stateValues, 0, combineFunctionArr, 0, currentCount);
                    this.stateValues = combineFunctionArr;
                }
                int[][] currentSpecs = this.stateSpecs;
                int index = this.stateCount;
                currentSpecs[index] = trimStateSet;
                this.stateValues[index] = combineFunction;
                this.stateCount = index + 1;
            }
        }
    }
}
