/*
 * A horizontal strip at the start of a TextInputLayout, holding a checkable start icon followed by
 * a prefix text view. The constructor reads styled attributes into the icon's drawable, tint, size
 * and scale type and into the prefix's text and appearance. setStartIcon, setStartIconVisible and
 * updateVisibility keep the strip shown only while the icon or prefix is visible.
 * updatePrefixPadding, rerun on each measure, aligns the prefix padding with the layout's edit
 * text.
 */
package calbetec;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.raldavex.messenger.R;

public final class StartIconContainer extends LinearLayout {
    public final NumberTextView prefixTextView;
    public CharSequence prefixText;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public boolean suppressText;
    public final TextInputLayout inputLayout;

    public StartIconContainer(TextInputLayout textInputLayout, StyledAttributes attributes) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // Starts GONE and horizontal, wrapping its width, filling the parent's height and
        // gravitating to the start edge. updateVisibility shows it later if anything is visible.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = checkableImageButton;
        NumberTextView numberTextView = new NumberTextView(getContext(), null);
        this.prefixTextView = numberTextView;
        if (PropertyAccessor.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // Clears both the click and the long-click listener of the start icon
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        AppScopeProvider.applyLongClickListener(checkableImageButton, onLongClickListener);
        this.startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        AppScopeProvider.applyLongClickListener(checkableImageButton, null);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        // Tint list and mode are read before setStartIcon below, because setStartIcon applies
        // whatever tint these fields hold at that moment.
        if (typedArray.hasValue(70)) {
            this.startIconTintList = PropertyAccessor.getColorStateList(getContext(), attributes, 70);
        }
        if (typedArray.hasValue(71)) {
            this.startIconTintMode = RangeUtils.parseTintMode(typedArray.getInt(71, -1), null);
        }
        if (typedArray.hasValue(67)) {
            setStartIcon(attributes.getDrawable(67));
            if (typedArray.hasValue(66)) {
                CharSequence contentDescription = typedArray.getText(66);
                // The content description is replaced only when it differs by reference.
                if (checkableImageButton.getContentDescription() != contentDescription) {
                    checkableImageButton.setContentDescription(contentDescription);
                }
            }
            // Checkable defaults to true when its attribute is absent, and it is configured only
            // when an icon attribute exists.
            checkableImageButton.setCheckable(typedArray.getBoolean(65, true));
        }
        // Size defaults to the minimum touch-target dimension. Since startIconSize starts at 0, a
        // size of 0 leaves the button's minimum width and height untouched.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (dimensionPixelSize != this.startIconSize) {
            this.startIconSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(69)) {
            ImageView.ScaleType scaleType = AppScopeProvider.toScaleType(typedArray.getInt(69, -1));
            this.startIconScaleType = scaleType;
            checkableImageButton.setScaleType(scaleType);
        }
        numberTextView.setVisibility(8);
        numberTextView.setId(R.id.textinput_prefix_text);
        numberTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Live region 1 is polite, so accessibility services announce prefix changes without
        // interrupting.
        numberTextView.setAccessibilityLiveRegion(1);
        numberTextView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            numberTextView.setTextColor(attributes.getColorStateList(62));
        }
        CharSequence text = typedArray.getText(60);
        // Empty text leaves prefixText null, which keeps the prefix hidden in updateVisibility,
        // though the view still receives the raw text.
        this.prefixText = !TextUtils.isEmpty(text) ? text : null;
        numberTextView.setText(text);
        // Visibility is settled before the children are added, icon first so it sits at the start.
        updateVisibility();
        addView(checkableImageButton);
        addView(numberTextView);
    }

    public final int getOffsetWidth() {
        View view = this.startIconView;
        // Start padding plus, when the icon is visible, its measured width and end margin, plus
        // the prefix's start padding. For example, padding 4 with a visible 48-pixel icon and zero
        // margins gives 52. The result is meaningful only after measuring.
        return getPaddingStart() + ((view.getVisibility() == 0 ? view.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd() : 0) + this.prefixTextView.getPaddingStart());
    }

    public final void setStartIcon(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        // A non-null drawable gets the stored tint, shows the icon and refreshes its drawable
        // state.
        if (drawable != null) {
            ColorStateList colorStateList = this.startIconTintList;
            PorterDuff.Mode mode = this.startIconTintMode;
            TextInputLayout textInputLayout = this.inputLayout;
            AppScopeProvider.applyIconTint(textInputLayout, checkableImageButton, colorStateList, mode);
            setStartIconVisible(true);
            AppScopeProvider.refreshIconDrawableState(textInputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        // A null drawable hides the icon and removes its click and long-click listeners and its
        // content description.
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        AppScopeProvider.applyLongClickListener(checkableImageButton, onLongClickListener);
        this.startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        AppScopeProvider.applyLongClickListener(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.startIconView;
        // Acts only on a real change, so repeating the same value skips the padding and visibility
        // refresh.
        if ((checkableImageButton.getVisibility() == 0) != z) {
            checkableImageButton.setVisibility(z ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = this.inputLayout.editText;
        // Does nothing until the layout has an edit text.
        if (editText == null) {
            return;
        }
        NumberTextView numberTextView = this.prefixTextView;
        // With the icon visible, the prefix gets no start padding; otherwise it copies the edit
        // text's start padding. Its top and bottom follow the edit text's compound padding.
        int paddingStart = this.startIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart();
        int paddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        numberTextView.setPaddingRelative(paddingStart, paddingTop, dimensionPixelSize, paddingBottom);
    }

    public final void updateVisibility() {
        // The prefix is shown only when prefixText is non-null and suppressText is false. The
        // strip stays visible while either the icon or the prefix is visible.
        int i = (this.prefixText == null || this.suppressText) ? 8 : 0;
        setVisibility(this.startIconView.getVisibility() == 0 || i == 0 ? 0 : 8);
        this.prefixTextView.setVisibility(i);
        // After the visibility change, the input layout is told through OooOOoo.
        this.inputLayout.OooOOoo();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Padding is recomputed on every measure, so changes to the edit text's padding are picked
        // up.
        updatePrefixPadding();
    }
}
