/*
 * Attribute that wraps an ArrayList under ArrayListKey's name at ZeroLevel.
 */
package app.device;

import java.util.ArrayList;

public final class ArrayListAttribute extends Attribute {
   public ArrayListAttribute(ArrayList list) {
      super(ArrayListKey.INSTANCE.name(), list, ZeroLevel.INSTANCE);
   }
}
