/*
 * Attribute that holds a String under StringKey's name at the given level.
 */
package app.device;

public final class StringAttribute extends Attribute {
   public StringAttribute(String value, LevelBase level) {
      super(StringKey.INSTANCE.name(), value, level);
   }
}
