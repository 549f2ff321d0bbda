/*
 * A two-argument callback whose kind field selects the setting it writes: kind 0 sets night mode,
 * and any other kind sets the SMS send delay. Each call takes an Integer value and a Boolean
 * upgraded flag. When a value needs an upgrade the user lacks, the fallback's upgrade prompt runs
 * instead of the setting being saved.
 */
package calbetec;

public final class SettingsChangeHandler implements BinaryCallback {
    public final int kind;
    public final FallbackAction fallback;
    public final SettingsHolder settings;

    public SettingsChangeHandler(int kind, FallbackAction fallback, SettingsHolder settings) {
        this.kind = kind;
        this.fallback = fallback;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The casts throw ClassCastException for non-Integer or non-Boolean arguments. A null
        // passes the cast and is then rejected by the parameter checks below.
        Integer value = (Integer) first;
        Boolean upgraded = (Boolean) second;
        switch (kind) {
            case 0:
                ParamChecks.checkNotNullParameter(value, "mode");
                ParamChecks.checkNotNullParameter(upgraded, "upgraded");

                // Mode 3 is only available after upgrading
                if (!upgraded && value.intValue() == 3) {
                    this.fallback.promptUpgrade();
                } else {
                    this.settings.nightModeSettings.update_NightMode(value);
                }
                // Both branches return the shared NoResult instance, whether or not the setting
                // changed.
                return NoResult.INSTANCE;
            default:
                ParamChecks.checkNotNullParameter(value, "duration");
                ParamChecks.checkNotNullParameter(upgraded, "upgraded");

                // Any non-zero delay is only available after upgrading
                if (!upgraded && value.intValue() != 0) {
                    this.fallback.promptUpgrade();
                } else {
                    ((PreferenceValue) this.settings.smsSettings.getSms_send_Delay()).setValue(value);
                }
                return NoResult.INSTANCE;
        }
    }
}
