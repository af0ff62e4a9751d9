/*
 * Attribute that holds a String under DefaultTimeWindow's name at the given level.
 */
package app.device;

public final class TextAttribute extends Attribute {

    public TextAttribute(String value, LevelBase level) {
        super(DefaultTimeWindow.INSTANCE.name(), value, level);
    }
}
