/*
 * Attribute that stores RecordMapper's conversion of a ListHolder under RowsKey's name.
 */
package app.device;

public final class RowsAttribute extends Attribute {
   public RowsAttribute(ListHolder holder, LevelBase level) {
      super(RowsKey.INSTANCE.name(), RecordMapper.convert(holder), level);
   }
}
