/*
 * Declares the builder-side contract of a message type: descriptor, default instance, merging,
 * partial building and a validity check.
 */
package calbetec;

import java.util.ArrayList;

public interface ProtoMessageType extends MutableScope, ViewState {


    TypeDescriptor getDescriptorForType();
    
    MessageValue getDefaultInstance();

    ArrayList getElementList();

    ProtoMessageType newBuilderForType();

    ProtoMessageType mergeFrom(MergeSource source);

    FieldSet getUnknownFieldSet();

    MessageValue buildPartial();

	boolean isValid();
    
}
