/*
 * Runs a command built from DefaultStatusCode's name and the given argument, then parses three
 * long fields from its text output into a LongTriple. If the command fails, its Err is returned
 * unchanged; if a field fails to parse, the Err of the first such field is returned. Any record
 * that is neither OkResult nor Err throws NoWhenBranchMatchedException.
 */
package app.device;

import kotlin.NoWhenBranchMatchedException;

public final class SensorBuffer {
   public final TimeStringParser parser;

   public SensorBuffer(TimeStringParser parser) {
      this.parser = parser;
   }

   public final AbstractBaseRecord query(String argument) {
      AbstractBaseRecord result = ProcessRunner.runCommand(kotlin.collections.p_2.n(new String[]{DefaultStatusCode.INSTANCE.name(), argument}));
      if (result instanceof OkResult) {
         String output = (String) ((OkResult) result).value;
         TimeStringParser parser = this.parser;
         // Cleared so that the catch block can tell whether a parse step stored its Err before
         // throwing.
         result = null;

         try {
            AbstractBaseRecord firstRecord = TimeStringParser.parseValue(parser, output, FirstFieldKey.INSTANCE.name());
            if (!(firstRecord instanceof OkResult)) {
               if (firstRecord instanceof Err) {
                  result = (Err) firstRecord;
                  // Jumps to the catch with the Err already in result, so the later fields are
                  // never parsed.
                  throw com.fingerprintjs.android.fpjs_pro_internal.e_2.d;
               }
               throw new NoWhenBranchMatchedException();
            }

            long first = ((Number) ((OkResult) firstRecord).value).longValue();
            AbstractBaseRecord secondRecord = TimeStringParser.parseValue(parser, output, SecondFieldKey.INSTANCE.name());
            if (!(secondRecord instanceof OkResult)) {
               if (secondRecord instanceof Err) {
                  result = (Err) secondRecord;
                  throw com.fingerprintjs.android.fpjs_pro_internal.e_2.d;
               }
               throw new NoWhenBranchMatchedException();
            }

            long second = ((Number) ((OkResult) secondRecord).value).longValue();
            AbstractBaseRecord thirdRecord = TimeStringParser.parseValue(parser, output, ThirdFieldKey.INSTANCE.name());
            if (!(thirdRecord instanceof OkResult)) {
               if (thirdRecord instanceof Err) {
                  result = (Err) thirdRecord;
                  throw com.fingerprintjs.android.fpjs_pro_internal.e_2.d;
               }
               throw new NoWhenBranchMatchedException();
            }

            long third = ((Number) ((OkResult) thirdRecord).value).longValue();
            LongTriple triple = new LongTriple(first, second, third);
            // Reached only when all three fields parse; for example, the values 5, 7 and 9 give
            // OkResult(LongTriple(5, 7, 9)).
            result = new OkResult(triple);
         } catch (com.fingerprintjs.android.fpjs_pro_internal.e_2 e) {
            // result holds the error of the step that failed
            if (result == null) {
               result = null;
            }
         }
      } else if (!(result instanceof Err)) {
         // A command record that is neither OkResult nor Err is rejected here, while an Err passes
         // through to the return unchanged.
         throw new NoWhenBranchMatchedException();
      }

      return result;
   }
}
