/*
 * LevelBase constant built with the values -2 and 0.
 */
package app.device;

public final class NegativeLevel extends LevelBase {
   public static final NegativeLevel INSTANCE = new NegativeLevel();

   public NegativeLevel() {
      super(-2, 0);
   }
}
