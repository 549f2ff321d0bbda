package calbetec;

import java.util.ArrayList;

/**
 * A method whose types can be replaced by enhanced ones (receiver, value parameters, return type).
 */
public interface EnhanceableMethod {
    boolean isSynthesized();

    EnhanceableMethod enhance(TypeRef enhancedReceiverType, ArrayList enhancedValueParameterTypes, TypeRef enhancedReturnType, Pair userData);
}
