/*
 * Contract for per-type message operations: creating, parsing from a reader, merging, sizing,
 * hashing, comparing, writing and making immutable. Most methods take untyped Object arguments for
 * the message.
 */
package calbetec;

import java.io.IOException;

public interface MessageSchema {
    void makeImmutable(Object obj);

    GeneratedMessageBase newInstance();

    boolean isInitialized(Object obj);

    void mergeFrom(Object obj, CodedInputReader reader, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void mergeFields(Object obj, Object obj2);

    int computeSize(GeneratedMessageBase generatedMessageLite);

    int hashFields(GeneratedMessageBase generatedMessageLite);

    boolean sameFields(GeneratedMessageBase generatedMessageLite, GeneratedMessageBase generatedMessageLite2);

    void writeTo(Object obj, CodedOutputWriter writer) throws IOException;
}
