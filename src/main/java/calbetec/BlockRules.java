/*
 * Builds one fixed, ordered list of check rules when the class loads and shares it through the
 * public rules field. Each rule ties a target to an ordered array of checks and sometimes an extra
 * condition. The target is a name or a list of names from RuleNames, or, in the last rule, a name
 * pattern. Every rule starts with a BaseCheck, and most add count, return, flag, operand, target
 * or outcome checks after it.
 */
package calbetec;

import java.util.List;

public abstract class BlockRules
  extends Reflection
{
  public static final List<CheckRule> rules;
  
  static
  {
    // The pattern is read once into a local variable so that the null check and the last rule use
    // the same value.
    NamePattern localRegexPattern = RuleNames.namePattern;
    // This runs before any rule is built. If it fails, the static initializer fails with it and
    // the class cannot be used.
    Preconditions.checkNotNullParameter(localRegexPattern, "regex");
    // CountCheck fixes the expected count at 1, 2 or 3, and the flagged-count rule uses the
    // no-argument CountCheck. Flagged rules put the count between FlagCheck.BEFORE and AFTER. The
    // two-name rule wraps its names in a list, and the pattern rule passes null for its first and
    // third arguments and matches through NameCondition.
    rules = ListUtils.listOf(new CheckRule[] { new CheckRule(RuleNames.singleArgName, new Check[] { BaseCheck.PRIMARY, new CountCheck(1) }), new CheckRule(RuleNames.doubleArgName, new Check[] { BaseCheck.PRIMARY, new CountCheck(2) }, ExtraCondition.forDoubleArg), new CheckRule(RuleNames.flaggedDoubleArgName, new Check[] { BaseCheck.PRIMARY, FlagCheck.BEFORE, new CountCheck(2), FlagCheck.AFTER }), new CheckRule(RuleNames.flaggedTripleArgName, new Check[] { BaseCheck.PRIMARY, FlagCheck.BEFORE, new CountCheck(3), FlagCheck.AFTER }), new CheckRule(RuleNames.flaggedCountName, new Check[] { BaseCheck.PRIMARY, FlagCheck.BEFORE, new CountCheck(), FlagCheck.AFTER }), new CheckRule(RuleNames.basicName, new Check[] { BaseCheck.PRIMARY }), new CheckRule(RuleNames.operandName, new Check[] { BaseCheck.PRIMARY, ReturnCheck.PRIMARY, FlagCheck.BEFORE, OperandCheck.INSTANCE }), new CheckRule(RuleNames.secondaryReturnName, new Check[] { BaseCheck.PRIMARY, ReturnCheck.SECONDARY }), new CheckRule(RuleNames.secondaryReturnAltName, new Check[] { BaseCheck.PRIMARY, ReturnCheck.SECONDARY }), new CheckRule(RuleNames.secondaryOperandName, new Check[] { BaseCheck.PRIMARY, ReturnCheck.SECONDARY, OperandCheck.INSTANCE }), new CheckRule(RuleNames.primaryReturnName, new Check[] { BaseCheck.PRIMARY, ReturnCheck.PRIMARY, FlagCheck.BEFORE }), new CheckRule(RuleNames.primaryReturnAltName, new Check[] { BaseCheck.PRIMARY, ReturnCheck.PRIMARY, FlagCheck.BEFORE }), new CheckRule(RuleNames.secondaryKindName, new Check[] { BaseCheck.SECONDARY }, ExtraCondition.forSecondaryKind), new CheckRule(RuleNames.targetName, new Check[] { BaseCheck.PRIMARY, TargetCheck.INSTANCE, ReturnCheck.PRIMARY, FlagCheck.BEFORE }), new CheckRule(RuleNames.primaryReturnNames, new Check[] { BaseCheck.PRIMARY, ReturnCheck.PRIMARY, FlagCheck.BEFORE }), new CheckRule(RuleNames.secondaryReturnNames, new Check[] { BaseCheck.PRIMARY, ReturnCheck.SECONDARY }), new CheckRule(ListUtils.listOf(new SymbolName[] { RuleNames.pairFirstName, RuleNames.pairSecondName }), new Check[] { BaseCheck.PRIMARY }, ExtraCondition.forNamePair), new CheckRule(RuleNames.outcomeNames, new Check[] { BaseCheck.PRIMARY, OutcomeCheck.INSTANCE, ReturnCheck.PRIMARY, FlagCheck.BEFORE }), new CheckRule(null, localRegexPattern, null, NameCondition.INSTANCE, new Check[] { BaseCheck.PRIMARY, ReturnCheck.SECONDARY }) });
  }
}
