/*
 * Attribute that holds a Boolean under DefaultThrottle's name at the given level.
 */
package app.device;

public final class BooleanAttribute extends Attribute {
   public BooleanAttribute(Boolean value, LevelBase level) {
      super(DefaultThrottle.INSTANCE.name(), value, level);
   }
}
