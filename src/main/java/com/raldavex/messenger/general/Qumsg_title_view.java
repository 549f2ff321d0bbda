package com.raldavex.messenger.general;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.raldavex.messenger.general.exts.Quick_color;

import calbetec.AppInjector;
import calbetec.FunctionOneArg;
import calbetec.LongMapper;
import calbetec.TitleViewFunction;

/**
 * A title text in the theme colour: recreate() colours it from the current theme, and a disabled
 * title is greyed.
 */
public class Qumsg_title_view extends Qu_msg_txtview {
    public static final int[][] STATES = new int[][]{
            new int[]{-android.R.attr.state_enabled},
            new int[]{}
    };

    public Qumsg_title_view(Context context) {
        this(context, null);
    }

    public Qumsg_title_view(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            recreate(((Quick_color) AppInjector.component().quickColorProvider.get()).theme());
        }
    }

    /**
     * Colours the title from the theme.
     */
    public void recreate(Quick_color.Theme theme) {
        setTextColor(getColors(STATES, theme));
    }

    /**
     * The title colours for the states: the secondary text colour when disabled, else the theme colour.
     */
    public ColorStateList getColors(int[][] states, Quick_color.Theme theme) {
        int[] colors = new int[states.length];
        for (int i = 0; i < states.length; i++) {
            colors[i] = states[i].length > 0 && states[i][0] == -android.R.attr.state_enabled
                    ? theme.getTextSecondary() : theme.getTheme();
        }
        return new ColorStateList(states, colors);
    }

    /**
     * A colour list of one colour for every state.
     */
    public static ColorStateList fromValue(Integer color) {
        return ColorStateList.valueOf(color);
    }

    public static void consumeValue(TitleViewFunction function, Object value) {
        function.invoke(value);
    }

    public static Object mapValue(TitleViewFunction function, Object value) {
        return function.invoke(value);
    }

    public static Object mapResult(TitleViewFunction function, Object value) {
        return function.invoke(value);
    }

    public static Object applyMapper(LongMapper mapper, Object value) {
        return ((FunctionOneArg) mapper).invoke(value);
    }
}
