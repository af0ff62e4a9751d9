/*
 * Attribute that holds an Integer under IntegerKey's name at the given level.
 */
package app.device;

public final class IntegerAttribute extends Attribute {
   public IntegerAttribute(Integer value, LevelBase level) {
      super(IntegerKey.INSTANCE.name(), value, level);
   }
}
