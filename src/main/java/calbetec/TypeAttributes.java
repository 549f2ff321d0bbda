package calbetec;

/**
 * The attributes of a type (annotations and the like).
 */
public abstract class TypeAttributes extends AttributeSet2 {
    protected TypeAttributes() {
        super(java.util.Collections.emptyList());
    }
}
