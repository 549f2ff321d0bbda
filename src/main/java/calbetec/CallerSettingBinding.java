package calbetec;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Views of the caller-ID settings (layout activity_caller_setting). lightThemeSwitch is the
 * "follow the system" switch (unchecking it means light), forceDarkSwitch the dark theme switch,
 * standardPopupSwitch "show the standard popup when the classic one closes". SwitchCallable kind 6
 * binds them.
 */
public final class CallerSettingBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clCompleteCall;
    public final ConstraintLayout clForceDark;
    public final ConstraintLayout clMissCall;
    public final ConstraintLayout clNoAnswer;
    public final ConstraintLayout clPopupSetting;
    public final ConstraintLayout clStandardViewOption;
    public final ConstraintLayout clSystemMode;
    public final ImageView ivBack;
    public final ConstraintLayout mainLayout;
    public final MaterialSwitch forceDarkSwitch;
    public final MaterialSwitch standardPopupSwitch;
    public final MaterialSwitch lightThemeSwitch;
    public final MaterialSwitch completeCallSwitch;
    public final MaterialSwitch missedCallSwitch;
    public final MaterialSwitch noAnswerSwitch;
    public final TextView tvAppearance;
    public final TextView tvCallSettings;
    public final TextView tvGeneral;
    public final TextView tvPopupDescription;
    public final TextView tvVersionName;

    public CallerSettingBinding(ConstraintLayout rootView, ConstraintLayout clCompleteCall, ConstraintLayout clForceDark,
                                ConstraintLayout clMissCall, ConstraintLayout clNoAnswer, ConstraintLayout clPopupSetting,
                                ConstraintLayout clStandardViewOption, ConstraintLayout clSystemMode, ImageView ivBack,
                                ConstraintLayout mainLayout, MaterialSwitch sForceDark, MaterialSwitch sStandardView,
                                MaterialSwitch sSystemMode, MaterialSwitch switchCompleteCall, MaterialSwitch switchMissCall,
                                MaterialSwitch switchNoAnswer, TextView tvAppearance, TextView tvCallSettings,
                                TextView tvGeneral, TextView tvPopupDescription, TextView tvVersionName) {
        this.rootView = rootView;
        this.clCompleteCall = clCompleteCall;
        this.clForceDark = clForceDark;
        this.clMissCall = clMissCall;
        this.clNoAnswer = clNoAnswer;
        this.clPopupSetting = clPopupSetting;
        this.clStandardViewOption = clStandardViewOption;
        this.clSystemMode = clSystemMode;
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.forceDarkSwitch = sForceDark;
        this.standardPopupSwitch = sStandardView;
        this.lightThemeSwitch = sSystemMode;
        this.completeCallSwitch = switchCompleteCall;
        this.missedCallSwitch = switchMissCall;
        this.noAnswerSwitch = switchNoAnswer;
        this.tvAppearance = tvAppearance;
        this.tvCallSettings = tvCallSettings;
        this.tvGeneral = tvGeneral;
        this.tvPopupDescription = tvPopupDescription;
        this.tvVersionName = tvVersionName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
