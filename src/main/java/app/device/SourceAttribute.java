/*
 * Attribute that holds a String under SourceKey's name at the given level.
 */
package app.device;

public final class SourceAttribute extends Attribute {
   public SourceAttribute(String value, LevelBase level) {
      super(SourceKey.INSTANCE.name(), value, level);
   }
}
