package calbetec;

import java.util.ArrayList;

/**
 * Told about problems met while reading declarations back.
 */
public interface DeserializationErrorReporter {
    void reportCannotInferVisibility(CallableDescriptor descriptor);

    void reportUnresolvedSupertypes(ClassDescriptor descriptor, ArrayList unresolved);
}
