/*
 * Runs an external command with a one-second limit and returns its standard output as UTF-8 text
 * in an OkResult. Every Throwable is caught and wrapped in a CommandError, including a timeout, a
 * nonzero exit and a read failure.
 */
package app.device

import app.device.AbstractBaseRecord as CommandResult
import app.device.Err as CommandError
import app.device.OkResult
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.io.use
import kotlin.math.min
import kotlin.text.Charsets

abstract class ProcessRunner {
    companion object {
        private fun closeStreams(process: Process) {
            process.inputStream.close(); process.errorStream.close(); process.outputStream.close()
        }

        fun runCommand(command: List<String>): CommandResult = try {
                val process = Runtime.getRuntime().exec(command.toTypedArray())
                val unit = TimeUnit.MILLISECONDS
                var remaining = unit.toNanos(1000)
                val start = System.nanoTime()
                var exitCode = 0
                // Poll for the exit code; the process is destroyed if it runs longer than one second
                while (true) {
                    try { exitCode = process.exitValue(); break }
                    catch (e: IllegalThreadStateException) {
                        // Sleeps for the time left plus 1 ms, capped at 100 ms, so the exit is
                        // rechecked at least every 100 ms; with 40 ms left it sleeps 41 ms.
                        if (remaining > 0L) Thread.sleep(min(TimeUnit.NANOSECONDS.toMillis(remaining) + 1L, 100L))
                        remaining = unit.toNanos(1000) - (System.nanoTime() - start)
                        if (remaining <= 0L) { process.destroy(); closeStreams(process); throw TimeoutException() }
                    }
                }
                // A nonzero exit becomes a plain Exception, and the output is not read.
                if (exitCode != 0) { closeStreams(process); throw Exception() }
                try {
                    // Output is read only after the process has exited, and the finally block
                    // closes all three pipes even if reading fails.
                    OkResult(process.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
                } finally {
                    closeStreams(process)
                }
            } catch (e: Throwable) {
                CommandError(e)
            }
    }

}
