package calbetec;

/**
 * The screen that shows a colour options panel (TitleColorAction takes it but keeps nothing of it).
 */
public interface OptionsHost {
}
