package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import brarono.app.core.services.ConnectionService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import standin.server.AppServer
import java.io.File
import java.time.Duration

/**
 * The program under its host: the Application from the manifest, the launcher activity started as
 * a device would start it, the stand-in server answering on this machine. It prints the visible
 * texts and the view tree and saves a PNG of the window. Not a test; run it alone
 * (README): `mvn -B test -Dtest=AppRun [-Dapp.run.seconds=10] [-Dapp.run.picture=target/app-run.png]`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppRun {

    @Test
    fun run() {
        AppServer(port = System.getProperty("app.run.port", "8765").toInt()).use {
            val activity = launch()
            val seconds = System.getProperty("app.run.seconds", "10").toLong()
            // Network answers arrive on other threads and post to the main looper: let it run.
            repeat((seconds * 10).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            val root = activity.window.decorView
            println(describe(root, ""))
            println("Texts: " + texts(root).joinToString(" | "))
            save(root, File(System.getProperty("app.run.picture", "target/app-run.png")))
        }
    }

    private fun launch(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // As a device does, bindService reaches the app's own connection service.
        val serviceIntent = Intent(context, ConnectionService::class.java)
        val service = Robolectric.buildService(ConnectionService::class.java, serviceIntent).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(serviceIntent.component, service.onBind(serviceIntent))
        val intent = checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
            "the manifest names no launcher activity"
        }
        // The launcher entry is an activity-alias (the icon's theme variant): start its target.
        val info = context.packageManager.getActivityInfo(intent.component!!, 0)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun describe(view: View, indent: String): String = buildString {
        if (view.visibility != View.VISIBLE) return@buildString
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        append(indent).append(view.javaClass.name).append(id?.let { " #$it" } ?: "")
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(describe(view.getChildAt(i), "$indent  "))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }
}
