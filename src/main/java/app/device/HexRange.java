/*
 * Holds one shared IntRange that covers 0 through 15 inclusive.
 */
package app.device;

import kotlin.ranges.IntRange;

public abstract class HexRange {
   public static final IntRange RANGE = new IntRange(0, 15);

   public static IntRange getRange() {
      return RANGE;
   }
}
