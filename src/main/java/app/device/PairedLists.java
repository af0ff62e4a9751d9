/*
 * Holds two list references in final fields, read through getFirst and getSecond.
 */
package app.device;

import java.util.List;

public final class PairedLists {
   public final List first;
   public final List second;

   public PairedLists(List first, List second) {
      this.first = first;
      this.second = second;
   }

   public final List getFirst() {
      return this.first;
   }

   public final List getSecond() {
      return this.second;
   }
}
