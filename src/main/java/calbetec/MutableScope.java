/*
 * Declares a scope element whose overridden collection can be read and replaced. It also gives
 * access to its original, a kind, and a copy operation.
 */
package calbetec;

import java.util.Collection;

public interface MutableScope extends ScopeBase, ScopeElement {
    void setOverridden(Collection collection);
    
    MutableScope getOriginal();
    
    int getKind();
    
    MutableScope copy(TypeParameterRef typeParameterRef, int i, TypeArgs typeArgs);
    
    @Override
    Collection getOverridden();
}
