package calbetec;

import java.util.Set;

/**
 * The names of the operator functions, one field per call form.
 */
public final class RuleNames {
    public static final SymbolName singleArgName = new SymbolName("get");
    public static final SymbolName doubleArgName = new SymbolName("set");
    public static final SymbolName flaggedDoubleArgName = new SymbolName("getValue");
    public static final SymbolName flaggedTripleArgName = new SymbolName("setValue");
    public static final SymbolName flaggedCountName = new SymbolName("provideDelegate");
    public static final SymbolName basicName = new SymbolName("invoke");
    public static final SymbolName operandName = new SymbolName("contains");
    public static final SymbolName secondaryReturnName = new SymbolName("iterator");
    public static final SymbolName secondaryReturnAltName = new SymbolName("next");
    public static final SymbolName secondaryOperandName = new SymbolName("hasNext");
    public static final SymbolName primaryReturnName = new SymbolName("rangeTo");
    public static final SymbolName primaryReturnAltName = new SymbolName("rangeUntil");
    public static final SymbolName secondaryKindName = new SymbolName("equals");
    public static final SymbolName targetName = new SymbolName("compareTo");
    public static final SymbolName pairFirstName = new SymbolName("inc");
    public static final SymbolName pairSecondName = new SymbolName("dec");
    public static final Set<SymbolName> primaryReturnNames = names("plus", "minus", "times", "div", "rem", "mod");
    public static final Set<SymbolName> secondaryReturnNames = names("unaryPlus", "unaryMinus", "not");
    public static final Set<SymbolName> outcomeNames = names("plusAssign", "minusAssign", "timesAssign", "divAssign", "remAssign", "modAssign");
    public static final NamePattern namePattern = new NamePattern("component\\d+");

    private RuleNames() {
    }

    private static Set<SymbolName> names(String... identifiers) {
        Set<SymbolName> set = new java.util.LinkedHashSet<>();
        for (String identifier : identifiers) {
            set.add(new SymbolName(identifier));
        }
        return set;
    }
}
