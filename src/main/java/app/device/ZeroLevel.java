/*
 * LevelBase constant built with the values 0 and 0.
 */
package app.device;

public final class ZeroLevel extends LevelBase {
   public static final ZeroLevel INSTANCE = new ZeroLevel();

   public ZeroLevel() {
      super(0, 0);
   }
}
