package host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import standin.server.AppServer
import java.io.File

/**
 * The program under its host, run as its user runs it (README): for each steps file of
 * `-Dapp.run.steps=FILE[,FILE...]`, a fresh start of the program against the server stand-in on
 * this machine, then the file's steps, one a line (`tap`, `type`, `back`, `open`, `push`, `token`,
 * `shortcut`, `pick`, `config`, `stall`, `live`, `wait`, `show`, `data`, `restart`; a line that starts with `#` is a comment), then the server's log. Without steps it shows the screen
 * after the start. Not a test; run it alone: `mvn -B test -Dtest=AppRun -Dapp.run.steps=FILE`.
 * The output of each file is also written to `build/app/target/app-run/NAME.txt`, beside its pictures.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp")
class AppRun(private val path: String) {

    @Test
    fun run() {
        val file = path.takeIf { it.isNotEmpty() }?.let(::locate)
        val name = file?.nameWithoutExtension ?: "start"
        val lines = file?.readLines() ?: listOf("show")
        AppServer(port = System.getProperty("app.run.port", "0").toInt()).use { server ->
            val program = Program(server, name)
            program.transcript = File("target/app-run/$name.txt").apply { parentFile.mkdirs(); writeText("") }
            program.say("==== $name")
            try {
                val steps = lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                // `data` lines before the first other step set the stand-in's data before the start.
                val setup = steps.takeWhile { it.startsWith("data ") }
                for (line in setup) {
                    program.say("> $line")
                    program.run(line)
                }
                program.start()
                for (line in steps.drop(setup.size)) {
                    program.say("> $line")
                    program.run(line)
                }
            } finally {
                program.close()
                program.say("---- server log\n" + program.serverLog())
            }
        }
    }

    /** A steps file as given, or relative to the repository's root (Maven runs the tests in build/app). */
    private fun locate(path: String): File =
        listOf(File(path), File("../..", path)).firstOrNull { it.isFile } ?: error("no steps file $path")

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun files(): List<Array<Any>> =
            System.getProperty("app.run.steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                .ifEmpty { listOf("") }.map { arrayOf<Any>(it) }
    }
}
