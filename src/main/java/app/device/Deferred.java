/*
 * One-shot result slot: complete stores a value once and opens the latch so that waiting threads
 * can read it.
 */
package app.device;

import java.util.concurrent.CountDownLatch;

public final class Deferred {
   public volatile Object value;
   public final CountDownLatch latch;
   public final Monitor lock;

   public Deferred() {
      this.latch = new CountDownLatch(1);
      this.lock = new Monitor();
   }

   public final void complete(Object value) {
      synchronized (this.lock) {
         // a second completion is ignored
         if (this.latch.getCount() == 0L) {
            return;
         }
         // The value is written before countDown, so a thread that sees the latch open also sees
         // the value.
         this.value = value;
         this.latch.countDown();
      }
   }
}
