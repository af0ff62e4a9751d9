/*
 * Attribute that holds a Map under MapKey's name at the given level.
 */
package app.device;

import java.util.Map;

public final class MapAttribute extends Attribute {
   public MapAttribute(Map map, LevelBase level) {
      super(MapKey.INSTANCE.name(), map, level);
   }
}
