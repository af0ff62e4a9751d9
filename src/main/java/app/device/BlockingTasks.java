/*
 * Submits a task to the shared worker pool and reports either success or the submission failure as
 * a Result.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import outcome.Result;
import outcome.ResultKt;

public abstract class BlockingTasks {
   public static final Object executeAsync(BackgroundTask task) {
      Function0 function = task;

      Object value;
      try {
         Result.Companion companion = Result.COMPANION;
         WorkerPool.executor.submit(() -> {
            invoke(function);
         });
         // Success means only that the task was submitted; the task may not have run yet, and its
         // own exceptions never reach this Result.
         value = Result.of(Unit.a);
      } catch (Throwable e) {
         Result.Companion companion = Result.COMPANION;
         value = Result.of(ResultKt.createFailure(e));
      }

      return value;
   }

   public static final void invoke(Function0 function) {
      function.invoke();
   }
}
