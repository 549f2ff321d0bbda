/*
 * Holds three caller-supplied maps; PropertyAccessor2 looks up MemberSignature keys in nameMap and
 * delegateMap.
 */
package calbetec;

import java.util.HashMap;

public final class PropertyMaps {

   public final HashMap valueMap;
   public final HashMap nameMap;
   public final HashMap delegateMap;

   public PropertyMaps(HashMap valueMap, HashMap nameMap, HashMap delegateMap) {
      this.valueMap = valueMap;
      this.nameMap = nameMap;
      this.delegateMap = delegateMap;
   }
}
