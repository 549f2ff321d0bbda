package calbetec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectInvoker {

   /**
    * Invoke the member this object represents.
    *
    * @param args arguments to pass to the member invocation.
    * @return the result of the invocation.
    */
   Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

   /**
    * The reflected member that call invokes or reads.
    */
   Member getMember();

   Type getReturnType();

   /**
    * A raw List, so callers must cast its elements.
    */
   List getParameters();
}
