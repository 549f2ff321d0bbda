package calbetec;

/**
 * The number a name ends in (component1, component2, ...) counts from 1.
 */
public final class NameCondition extends ExtraCondition {
    public static final NameCondition INSTANCE = new NameCondition();

    private NameCondition() {
        super(0);
    }

    @Override
    public String invoke(CallableMember function) {
        String name = function.getName().asString();
        int start = name.length();
        while (start > 0 && Character.isDigit(name.charAt(start - 1))) {
            start--;
        }
        return start < name.length() && name.substring(start).replace("0", "").isEmpty() ? "numbering starts at 1" : null;
    }
}
