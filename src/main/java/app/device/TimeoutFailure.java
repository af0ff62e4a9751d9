package app.device;

import java.util.concurrent.TimeoutException;

/**
 * A failure caused by a timeout.
 */
public final class TimeoutFailure extends FailureHolder {
   /**
    * Passes the marker 0 to FailureHolder along with the cause.
    */
   public TimeoutFailure(TimeoutException cause) {
      super(cause, 0);
   }
}
