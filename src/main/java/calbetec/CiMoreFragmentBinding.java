package calbetec;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the caller-ID "more" options (layout fragment_ci_more): add the caller to contacts, app
 * settings, calendar, message, mail and web.
 */
public final class CiMoreFragmentBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clAddCallerToYourContacts;
    public final ConstraintLayout clAppSetting;
    public final ConstraintLayout clCalender;
    public final ConstraintLayout clMessage;
    public final ConstraintLayout clSendMail;
    public final ConstraintLayout clWeb;

    public CiMoreFragmentBinding(ConstraintLayout rootView, ConstraintLayout clAddCallerToYourContacts,
                                 ConstraintLayout clAppSetting, ConstraintLayout clCalender,
                                 ConstraintLayout clMessage, ConstraintLayout clSendMail, ConstraintLayout clWeb) {
        this.rootView = rootView;
        this.clAddCallerToYourContacts = clAddCallerToYourContacts;
        this.clAppSetting = clAppSetting;
        this.clCalender = clCalender;
        this.clMessage = clMessage;
        this.clSendMail = clSendMail;
        this.clWeb = clWeb;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
