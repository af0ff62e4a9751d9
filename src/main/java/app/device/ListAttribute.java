/*
 * Attribute that holds a List under ListKey's name at the given level.
 */
package app.device;

import java.util.List;

public final class ListAttribute extends Attribute {
   public ListAttribute(List list, LevelBase level) {
      super(ListKey.INSTANCE.name(), list, level);
   }
}
