/*
 * Attribute that holds a String under LabelKey's name at the given level.
 */
package app.device;

public final class LabelAttribute extends Attribute {
   public LabelAttribute(String value, LevelBase level) {
      super(LabelKey.INSTANCE.name(), value, level);
   }
}
