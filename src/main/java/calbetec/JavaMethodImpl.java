/*
 * Represents a Java method as a function descriptor, with argument checks, copying and a
 * rule-based validity check. Methods are created through createJavaMethod or
 * createSubstitutedCopy. initialize then stores parameters and types and sets isValid from the
 * first matching rule in BlockRules.rules. enhance builds a copy with new parameter, receiver and
 * return types through the base class's copy builder. Null or zero arguments are reported through
 * throwNullArgument, whose numeric code picks the names in the message.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JavaMethodImpl extends FunctionDescriptorBase implements EnhanceableMethod {
    public static final UserDataKey EMPTY_PARAMS = new UserDataKey();
    public static final UserDataKey EMPTY_PARAMS_ALT = new UserDataKey();
    /**
     * Passed unchanged into every copy made by createSubstitutedCopy.
     */
    public final boolean hasSynthesizedParams;
    /**
     * Starts at 0 and holds 1 to 4 once setKind runs; createSubstitutedCopy needs one of those
     * four values.
     */
    public int kind = 0;

    public JavaMethodImpl(DeclarationContainer containingDeclaration, FunctionDescriptorBase original, AnnotationSet annotations, SymbolName name, int kind, SourceInfo source, boolean hasSynthesizedParams) {
        // The base constructor runs first, so it receives the arguments before they are checked
        // here; a kind of 0 is reported like a missing argument, with code 3.
        super(containingDeclaration, original, annotations, name, kind, source);
        if (containingDeclaration == null) {
            throwNullArgument(0);
            // throwNullArgument always throws, so this and every later throw null are never
            // reached; they only close the branch for Java's flow rules.
            throw null;
        } else if (annotations == null) {
            throwNullArgument(1);
            throw null;
        } else if (name == null) {
            throwNullArgument(2);
            throw null;
        } else if (kind == 0) {
            throwNullArgument(3);
            throw null;
        } else {
            this.hasSynthesizedParams = hasSynthesizedParams;
        }
    }

    /**
     * Codes 13, 18 and 21 describe a null return value: they use the two-argument message and
     * raise IllegalStateException. Every other code names a null parameter, uses three arguments
     * and raises IllegalArgumentException. Example: code 7 fills "name", the class path and
     * "createJavaMethod"; code 21 fills the class path and "enhance".
     */
    public static void throwNullArgument(int i) {
        String str = i != 13 && i != 18 && i != 21 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[(i == 13 || i == 18 || i == 21) ? 2 : 3];
        switch (i) {
            case 1:
            case 6:
            case 16:
                objArr[0] = "annotations";
                break;
            case 2:
            case 7:
                objArr[0] = "name";
                break;
            case 3:
            case 15:
                objArr[0] = "kind";
                break;
            case 4:
            case 8:
            case 17:
                objArr[0] = "source";
                break;
            case 9:
                objArr[0] = "contextReceiverParameters";
                break;
            case 10:
                objArr[0] = "typeParameters";
                break;
            case 11:
                objArr[0] = "unsubstitutedValueParameters";
                break;
            case 12:
                objArr[0] = "visibility";
                break;
            case 13:
            case 18:
            case 21:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaMethodDescriptor";
                break;
            case 14:
                objArr[0] = "newOwner";
                break;
            case 19:
                objArr[0] = "enhancedValueParameterTypes";
                break;
            case 20:
                objArr[0] = "enhancedReturnType";
                break;
            default:
                objArr[0] = "containingDeclaration";
                break;
        }
        // For the return-value codes the second slot names the method; for parameter codes it
        // holds the class path.
        if (i == 13) {
            objArr[1] = "initialize";
        } else if (i != 18) {
            objArr[1] = i != 21 ? "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaMethodDescriptor" : "enhance";
        } else {
            objArr[1] = "createSubstitutedCopy";
        }
        // Codes not listed here, such as 0 to 4 from the constructor, fall to "<init>".
        switch (i) {
            case 5:
            case 6:
            case 7:
            case 8:
                objArr[2] = "createJavaMethod";
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                objArr[2] = "initialize";
                break;
            case 13:
            case 18:
            case 21:
                break;
            case 14:
            case 15:
            case 16:
            case 17:
                objArr[2] = "createSubstitutedCopy";
                break;
            case 19:
            case 20:
                objArr[2] = "enhance";
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format = String.format(str, objArr);
        if (i == 13 || i == 18 || i == 21) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    /**
     * A null containing declaration and a null name are reported here with codes 5 and 7, while
     * null annotations reach the constructor and are reported as code 1. The new method has no
     * original and starts with kind 1.
     */
    public static JavaMethodImpl createJavaMethod(DeclarationContainer containingDeclaration, AnnotationSet annotations, SymbolName name, SourceInfo source, boolean hasSynthesizedParams) {
        if (containingDeclaration == null) {
            throwNullArgument(5);
            throw null;
        } else if (name != null) {
            return new JavaMethodImpl(containingDeclaration, null, annotations, name, 1, source, hasSynthesizedParams);
        } else {
            throwNullArgument(7);
            throw null;
        }
    }

    @Override
    public final boolean isSynthesized() {
        return NameStatus.isSynthesized(this.kind);
    }

    @Override
    public final EnhanceableMethod enhance(TypeRef enhancedReceiverType, ArrayList enhancedValueParameterTypes, TypeRef enhancedReturnType, Pair pair) {
        // The new value parameters are built from the current ones with the enhanced types; a
        // receiver parameter with empty annotations is created only when an enhanced receiver type
        // is given.
        ArrayList valueParameters = GsonLogger.copyValueParameters(enhancedValueParameterTypes, getValueParameters(), this);
        ReceiverParameter receiverParameter = enhancedReceiverType == null ? null : ActivityHelper.createReceiverParameter(this, enhancedReceiverType, AnnotationSet.EMPTY);
        CopyBuilder builder = newCopyBuilder(Substitution.EMPTY);
        builder.valueParameters = valueParameters;
        builder.returnType = enhancedReturnType;
        builder.receiverParameter = receiverParameter;
        builder.preserveSource = true;
        builder.skipChecks = true;
        JavaMethodImpl javaMethodImpl = (JavaMethodImpl) builder.owner.doSubstitute(builder);
        // When given, pair supplies a user-data key and value stored on the copy.
        if (pair != null) {
            javaMethodImpl.putUserData((UserDataKey) pair.first, pair.second);
        }
        // A null copy is reported as code 21, an IllegalStateException.
        if (javaMethodImpl != null) {
            return javaMethodImpl;
        }
        throwNullArgument(21);
        throw null;
    }

    @Override
    public final CallableMember createSubstitutedCopy(int kind, AnnotationSet annotations, DeclarationContainer newOwner, CallableDeclaration original, SymbolName newName, SourceInfo source) {
        // A null owner, a kind of 0 and null annotations are reported with codes 14, 15 and 16; a
        // null newName keeps this method's name.
        if (newOwner == null) {
            throwNullArgument(14);
            throw null;
        } else if (kind == 0) {
            throwNullArgument(15);
            throw null;
        } else if (annotations != null) {
            SymbolName name = newName == null ? getName() : newName;
            JavaMethodImpl javaMethodImpl = new JavaMethodImpl(newOwner, (FunctionDescriptorBase) original, annotations, name, kind, source, this.hasSynthesizedParams);
            // The copy's kind is rebuilt from this one's: the first flag is true for 2 and 4 and
            // false for 1 and 3, and the second comes from NameStatus.isSynthesized. Any value
            // outside 1 to 4 reaches throw null and ends in a NullPointerException.
            int currentKind = this.kind;
            boolean z = false;
            if (currentKind != 1) {
                if (currentKind != 2) {
                    if (currentKind != 3) {
                        if (currentKind != 4) {
                            throw null;
                        }
                        z = true;
                    }
                } else {
                    z = true;
                }
            }
            javaMethodImpl.setKind(z, NameStatus.isSynthesized(currentKind));
            return javaMethodImpl;
        } else {
            throwNullArgument(16);
            throw null;
        }
    }

    @Override
    public final FunctionDescriptorBase initialize(ReceiverParameter extensionReceiver, ReceiverParameter dispatchReceiver, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, TypeRef returnType, int modality, VisibilityKind visibility, Map userData) {
        // Null lists or a null visibility are reported with codes 9 to 12 before the base class
        // stores anything.
        if (contextReceiverParameters == null) {
            throwNullArgument(9);
            throw null;
        } else if (typeParameters == null) {
            throwNullArgument(10);
            throw null;
        } else if (unsubstitutedValueParameters == null) {
            throwNullArgument(11);
            throw null;
        } else if (visibility == null) {
            throwNullArgument(12);
            throw null;
        } else {
            super.initialize(extensionReceiver, dispatchReceiver, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility, userData);
            CheckResult result;
            Iterator it = BlockRules.rules.iterator();
            // The first rule that applies to this method decides the result.
            while (true) {
                if (!it.hasNext()) {
                    result = CheckOutcome.NO_RULE;
                    break;
                }
                // A rule applies when each filter it sets matches: a name equal to this method's,
                // a pattern matching the name string, and a names collection containing the name.
                // Null filters are skipped, and a rule that fails any filter is passed over.
                CheckRule next = (CheckRule) it.next();
                SymbolName ruleName = next.name;
                if (ruleName != null && !Preconditions.areEqual(getName(), ruleName)) {
                    continue;
                } else {
                    NamePattern pattern = next.pattern;
                    if (pattern != null) {
                        String nameString = getName().asString();
                        Preconditions.checkNotNullExpressionValue(nameString, "functionDescriptor.name.asString()");
                        if (!pattern.matches(nameString)) {
                            continue;
                        }
                    }
                    Collection collection = next.names;
                    if (collection == null || collection.contains(getName())) {
                        // Checks run in order, and the first non-null answer marks the result
                        // failed. If none fails, additionalCheck decides, so the result is PASSED
                        // only when every check and additionalCheck return null. With no
                        // applicable rule the result is NO_RULE.
                        Check[] checks = next.checks;
                        int length = checks.length;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length) {
                                result = next.additionalCheck.invoke(this) != null ? new CheckOutcome(false) : CheckOutcome.PASSED;
                                break;
                            } else if (checks[i2].check(this) != null) {
                                result = new CheckOutcome(false);
                                break;
                            } else {
                                i2++;
                            }
                        }
                        break;
                    }
                }
            }
            // isValid takes the success flag of whichever outcome was chosen; the method returns
            // this so calls can be chained.
            this.isValid = result.isSuccess;
            return this;
        }
    }

    /**
     * Packs two flags: (false, false) is 1, (true, false) is 2, (false, true) is 3, (true, true)
     * is 4.
     */
    public final void setKind(boolean z, boolean z2) {
        this.kind = z ? z2 ? 4 : 2 : z2 ? 3 : 1;
    }
}
