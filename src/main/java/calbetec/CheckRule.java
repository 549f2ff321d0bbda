package calbetec;

import java.util.Collection;

/**
 * A call form: the name, pattern or names it applies to, the checks a function of it must pass and a further condition.
 */
public final class CheckRule {
    public final SymbolName name;
    public final NamePattern pattern;
    public final Collection names;
    public final ExtraCondition additionalCheck;
    public final Check[] checks;

    public CheckRule(SymbolName name, NamePattern pattern, Collection names, ExtraCondition additionalCheck, Check[] checks) {
        this.name = name;
        this.pattern = pattern;
        this.names = names;
        this.additionalCheck = additionalCheck;
        this.checks = checks;
    }

    public CheckRule(SymbolName name, Check[] checks) {
        this(name, null, null, ExtraCondition.NONE, checks);
    }

    public CheckRule(SymbolName name, Check[] checks, ExtraCondition additionalCheck) {
        this(name, null, null, additionalCheck, checks);
    }

    public CheckRule(Collection names, Check[] checks) {
        this(null, null, names, ExtraCondition.NONE, checks);
    }

    public CheckRule(Collection names, Check[] checks, ExtraCondition additionalCheck) {
        this(null, null, names, additionalCheck, checks);
    }
}
