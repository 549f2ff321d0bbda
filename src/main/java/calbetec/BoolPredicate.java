package calbetec;

import com.raldavex.messenger.R;

/**
 * Small mappings of preference values. Kind 27 gives the name (string resource) of a blocking
 * manager; kind 24 tells whether a stored value is set (non-empty); kind 25 gives a value as text.
 */
public final class BoolPredicate extends ValueMapper {
    // A ValueMapper of its own kinds (the blocking screen maps its preferences through ValueMapper's place)
    public BoolPredicate(int kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 27:
                return managerTitle(((Number) value).intValue());
            case 24:
                return value != null && !String.valueOf(value).isEmpty();
            default:
                return String.valueOf(value);
        }
    }

    // 0 the app itself, 1 Call Control, 2 Should I Answer, 3 Call Blocker
    public static int managerTitle(int manager) {
        switch (manager) {
            case 1:
                return R.string.manager_call_control_title;
            case 2:
                return R.string.manager_sia_title;
            case 3:
                return R.string.block_call_blocker_title;
            default:
                return R.string.block_manager_sms_title;
        }
    }
}
