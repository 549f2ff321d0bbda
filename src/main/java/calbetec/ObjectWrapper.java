/*
 * Wraps one value on top of TypedValue2 and its ValueBinding, returning it cast to a requested
 * class and basing equality, hash code and text on it.
 */
package calbetec;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public abstract class ObjectWrapper extends TypedValue2 {
    public final Object value;

    public ObjectWrapper(Object value, ValueBinding valueBinding) {
        super(valueBinding);
        this.value = value;
    }

    @Override
    final  public Object getValue(Class cls) {
        // Class.cast throws ClassCastException when value is not an instance of cls; a null value
        // comes back as null.
        return cls.cast(this.value);
    }
 

    @Override 
    public boolean equals(Object other) {
        // Requires the exact same runtime class, so two different subclasses holding equal values
        // are not equal.
        if (other == null || !getClass().equals(other.getClass())) {
            return false;
        }
        Object otherValue = ((ObjectWrapper)other).value;
        if (this.value == null) {
            return otherValue == null;
        }
        else
        {
        		return value.equals(otherValue);
        }
    }

    @Override
    final public int hashCode() {
        if (this.value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    final public String toString() {
        return this.value.toString();
    }


    public ObjectWrapper(Serializable value2, ValueBinding valueBinding, NativeRealmAny nativeRealmAny) {
    	 super(valueBinding, nativeRealmAny);
         
         this.value = value2;
    }

}
