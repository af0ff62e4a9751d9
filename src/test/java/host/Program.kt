package host

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.app.Service
import android.app.NotificationManager
import android.content.Context
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.HandlerThread
import android.os.Looper
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.preferences.SyncService
import com.fensanix.sdk.ui.chat.LiveChat
import com.mixpanel.android.mpmetrics.MixpanelAPI
import moxy.MvpFacade
import moxy.PresenterStore
import moxy.PresentersCounter
import brarono.app.core.services.BettingService
import brarono.app.core.services.ConnectionService
import com.google.android.material.textfield.TextInputLayout
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import launcher.LauncherFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.apps.SocialApps
import standin.server.AppServer
import standin.server.ServerData
import java.io.Closeable
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URL
import java.time.Duration

/** The app's and the real clock's time of one turn of the main looper (Program.loop). */
private const val TURN_MILLIS = 50L

/**
 * The program under its host, driven as its user drives it: [start] starts it as a device does
 * (the Application from the manifest is already there; the launcher activity starts, the server
 * stand-in answers on this machine), then each step acts on what is shown and lets the app settle:
 * the main looper runs until the server has been quiet for a while (bounded). Activities that the
 * app starts are started as a device starts them, and a finished one hands its result back.
 * AppRun reads the steps from files; job tests call them directly ([program]).
 */
class Program(val server: AppServer, private val name: String = "run", private val echo: Boolean = true) : Closeable {

    private class Entry(val controller: ActivityController<out Activity>, val requester: Activity?, val requestCode: Int)

    val application: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayDeque<Entry>()
    private var step = 0
    private var messaging: FirebaseMessagingService? = null
    private var closed = false
    private var toastsShown = 0
    private val remoteConfig = mutableMapOf<String, Any>()
    private var mirrorServer: AppServer? = null

    /** A second server stand-in over the same data (another mirror of the app's server), started when first asked for. */
    val mirror: AppServer get() = mirrorServer ?: AppServer(data = server.data).also { mirrorServer = it }

    /** The activity in front. */
    val front: Activity get() = stack.last().controller.get()

    /** Starts the program from its launcher entry and lets it settle (the launcher's calls answered). */
    fun start(): Program {
        // Frames come as the clock goes (settle advances it), not on their own: an endless
        // animation would otherwise keep each idling of the looper going for ever.
        ShadowChoreographer.setPaused(true)
        // A start is a new process: the token that SyncService caches in a static field starts
        // empty, as it does on a device (a previous start in this JVM may have logged in).
        SyncService::class.java.getDeclaredField("token").apply { isAccessible = true }.set(null, null)
        // The process lifecycle (one for the JVM) follows this start's activities: androidx.startup
        // attaches it to the JVM's first Application only, and end() leaves it as a new process has it.
        val process = ProcessLifecycleOwner.get()
        if (process.lifecycle.currentState == Lifecycle.State.INITIALIZED) ProcessLifecycleOwner::class.java
            .getDeclaredMethod("attach\$lifecycle_process_release", Context::class.java).invoke(process, application)
        // As on a device, the public folders (Downloads) are in the external storage, where a FileProvider finds them.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The mirror list that remote config would hand out: the server stand-in on this machine.
        remoteConfig["mirror_list"] = "[\"${server.url}\"]"
        // What the app's settings name on this machine's port 8080 (the marketing server) reaches the stand-in.
        LocalNetwork.server = server
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig)
        // As a device does at install, the normal permissions the manifest asks for are granted.
        shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.WAKE_LOCK)
        // The device is online: its active network reaches the internet (the server on this machine).
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The device's package installer: another app, which takes the APKs that apps hand it.
        val installer = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart")
        shadowOf(application.packageManager).addActivityIfNotPresent(installer)
        shadowOf(application.packageManager).addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/vnd.android.package-archive")
        })
        // As a device's process does, the content providers the manifest declares start (those not started yet;
        // androidx.startup's only initializer, the process lifecycle, is attached above).
        for (info in application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            if (info.name == "androidx.startup.InitializationProvider") continue
            val running = application.contentResolver.acquireContentProviderClient(info.authority)?.also { it.close() } != null
            if (running) continue
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<android.content.ContentProvider>).create(info)
        }
        // The social networks' apps that the sign-in SDKs ask for a token (stand-ins, stubs/standin/apps).
        for (app in SocialApps.all) {
            val component = ComponentName(app.packageName, app.activity)
            shadowOf(application.packageManager).addActivityIfNotPresent(component)
            shadowOf(application.packageManager).addIntentFilterForActivity(component, IntentFilter(app.action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // As a device does, bindService reaches the app's own connection service (any bind without a
        // binder of its own), and app measurement's service, which runs in the app's process where
        // Play services aren't (bound with its START action).
        val serviceIntent = Intent(application, ConnectionService::class.java)
        val service = Robolectric.buildService(ConnectionService::class.java, serviceIntent).create().get()
        shadowOf(application).setComponentNameAndServiceForBindService(serviceIntent.component, service.onBind(serviceIntent))
        val measurement = Intent("com.google.android.gms.measurement.START").setClass(application, AppMeasurementService::class.java)
        val measurementBinder = Robolectric.buildService(AppMeasurementService::class.java, measurement).create().get().onBind(measurement)
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(measurement, measurement.component, measurementBinder)
        createBettingService()
        // As on a device, unbinding a service doesn't call the connection's onServiceDisconnected.
        shadowOf(application).setUnbindServiceCallsOnServiceDisconnected(false)
        val intent = checkNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName)) {
            "the manifest names no launcher activity"
        }
        launch(intent, null, -1)
        // The start is over once the launcher has handed over to the first screen (or its error).
        val end = System.currentTimeMillis() + 30_000
        // Its calls come in waves (the launcher's, a first-launch restart, the first screen's).
        do settle(30_000, firstCall = true, quietMillis = 1_500) while (launcherShown() && System.currentTimeMillis() < end)
        return this
    }

    /**
     * Ends the program and starts it again, as a new process of the app starts: the Application
     * starts anew, what the app keeps on the device (its preferences) stays.
     */
    fun restart() {
        end()
        application.onCreate()
        start()
    }

    /**
     * Ends the program for good, its socket clients and the device's app data with it: work of this
     * run that outlives it (a timer, a socket's reconnect) would otherwise read this run's token back
     * into the static field of SyncService, which the next start in this JVM shares, and keep the
     * ended app in memory.
     */
    override fun close() {
        end()
        io.github.centrifugal.centrifuge.Client.disconnectAll()
        // Mixpanel keeps each Application's instances in static maps, served by a worker thread
        // that never ends; with them the ended app would stay in memory.
        Thread.getAllStackTraces().keys.filter { it.name == "com.mixpanel.android.AnalyticsWorker" }.forEach { (it as? HandlerThread)?.quit() }
        listOf(MixpanelAPI::class.java to "sInstanceMap", Class.forName("com.mixpanel.android.mpmetrics.AnalyticsMessages") to "sInstances",
            Class.forName("com.mixpanel.android.mpmetrics.MPDbAdapter") to "sInstances")
            .forEach { (type, name) -> (type.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear() }
        // The process's local broadcasts (Mixpanel's receivers hold its Application) go with it.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        application.getSharedPreferences("PREF_NAME_USER_DATA", Context.MODE_PRIVATE).edit().clear().commit()
        SyncService::class.java.getDeclaredField("token").apply { isAccessible = true }.set(null, null)
        // The animation clock of the main thread (kept for the next test, whose clock starts anew) starts
        // fresh, as a new process's thread has it: it never goes back, so a scroll would wait for this run's time.
        (Class.forName("android.view.animation.AnimationUtils").getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    /** Ends the program: its activities and services are destroyed. */
    private fun end() {
        while (stack.isNotEmpty()) stack.removeLast().controller.let { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
        mirrorServer?.close()
        LocalNetwork.server = null
        // The process's presenters (Moxy keeps them in a static store, with the activities that were
        // destroyed unfinished) and its coroutines' timers (kotlinx's one DefaultExecutor) end with it.
        MvpFacade.getInstance().apply { presenterStore = PresenterStore(); presentersCounter = PresentersCounter() }
        LiveChat.reset() // the live chat stand-in's chats, kept in the process
        val delayed = Class.forName("kotlinx.coroutines.EventLoopImplBase").getDeclaredField("_delayed\$volatile").apply { isAccessible = true }
            .get(Class.forName("kotlinx.coroutines.DefaultExecutor").getField("INSTANCE").get(null))
        val next = delayed?.javaClass?.getMethod("removeFirstOrNull")
        while (next?.invoke(delayed) != null) Unit
        // The process ends: its lifecycle's observers (this run's app) go, and the next start attaches it anew.
        val process = ProcessLifecycleOwner.get()
        fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
        (field("handler").get(process) as android.os.Handler?)?.removeCallbacks(field("delayedPauseRunnable").get(process) as Runnable)
        field("registry").set(process, LifecycleRegistry(process))
        listOf("startedCounter", "resumedCounter").forEach { field(it).setInt(process, 0) }
        listOf("pauseSent", "stopSent").forEach { field(it).setBoolean(process, true) }
        // Robolectric keeps the main thread for the next test, and with it the thread's running transitions
        // (which hold this run's views) and its animation handler: an endless animation of this run would
        // keep the next test's looper busy for ever.
        (android.transition.Transition::class.java.getDeclaredField("sRunningAnimators").apply { isAccessible = true }
            .get(null) as ThreadLocal<*>).get()?.let { (it as MutableMap<*, *>).clear() }
        val type = Class.forName("android.animation.AnimationHandler")
        val handler = (type.getField("sAnimatorHandler").get(null) as ThreadLocal<*>).get() ?: return
        (type.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }.get(handler) as MutableList<*>).clear()
    }

    /** Runs one step line of an AppRun file (README). */
    fun run(line: String) {
        val words = line.trim().split(Regex("\\s+"), limit = 2)
        val rest = words.getOrElse(1) { "" }
        when (words[0]) {
            "tap" -> tap(rest)
            "type" -> rest.split(Regex("\\s+"), limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
            "back" -> back()
            "swipe" -> swipe(rest)
            "fullscreen" -> fullscreen(rest == "on")
            "open" -> open(rest)
            "push" -> push(rest.split(Regex("\\s+")).associate { it.substringBefore('=') to it.substringAfter('=', "") })
            "token" -> token(rest)
            "shortcut" -> shortcut(rest)
            "notifications" -> notifications(rest == "on")
            "permission" -> rest.split(Regex("\\s+")).let { if (it.size == 2) permission(it[0], it[1] == "on") else permission(rest == "grant") }
            "pick" -> (File(rest).takeIf { it.isFile } ?: File("../..", rest)).let { pick(it.name, it.readBytes()) }
            "config" -> config(rest.split(Regex("\\s+")).associate { it.substringBefore('=') to it.substringAfter('=', "") })
            "stall" -> stall()
            "live" -> rest.split(Regex("\\s+")).let { live(it[0], it.drop(1)) }
            "wait" -> wait(rest.toDouble())
            "data" -> data(rest)
            "restart" -> restart()
            "show" -> show()
            else -> error("unknown step: $line")
        }
    }

    /**
     * Clicks the shown view whose id name is `#X` or whose text (or content description) is X, in
     * the front window first and in the rows the lists show (scrolled to); where no view matches, a
     * posted notification with that title or text is tapped. `#X TEXT` looks for TEXT within the view #X only.
     */
    fun tap(target: String) {
        step++
        val view = find(target)
        if (view != null) {
            // A row of a list of items (a spinner's drop-down, a dialog's list) is clicked through its list.
            val row = generateSequence(view) { it.parent as? View }.takeWhile { !it.isClickable && !it.hasOnClickListeners() }
                .firstOrNull { it.parent is AdapterView<*> }
            val list = row?.parent as? AdapterView<*>
            if (row != null && list != null) {
                val position = list.getPositionForView(row)
                list.performItemClick(row, position, list.getItemIdAtPosition(position))
            } else {
                // A finger can't tap a disabled view: the step fails, as one on a missing view does.
                val clicked = clickable(view)
                if (!clicked.isEnabled) throw AssertionError("\"$target\" is disabled; shown: ${texts().joinToString(" | ")}")
                clicked.performClick()
            }
        } else if (!tapTextLink(target) && !tapWebLink(target)) {
            val notification = notifications().firstOrNull { target in notificationTexts(it) }
                ?: throw AssertionError("nothing to tap matches \"$target\"; shown: ${texts().joinToString(" | ")}")
            checkNotNull(notification.contentIntent) { "notification \"$target\" opens nothing" }.send()
        }
        settle()
    }

    /** Puts [text] into the field `#X` (or the field of the text input layout `#X`), a character at a time. */
    fun type(target: String, text: String) {
        step++
        val view = find(target) ?: throw AssertionError("no field matches \"$target\"; shown: ${texts().joinToString(" | ")}")
        val field = view as? EditText ?: (view as? TextInputLayout)?.editText ?: descendants(view).filterIsInstance<EditText>().firstOrNull()
            ?: throw AssertionError("\"$target\" is not a field")
        field.requestFocus()
        for (char in text) field.text.insert(maxOf(field.selectionEnd, 0), char.toString())
        settle()
    }

    /** Drags a finger up from the shown view [target] by half the screen, as a user scrolls what lies there. */
    fun swipe(target: String) {
        step++
        val view = find(target) ?: throw AssertionError("nothing to swipe matches \"$target\"; shown: ${texts().joinToString(" | ")}")
        val root = view.rootView
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, i: Int) = MotionEvent.obtain(down, down + i * 16L, action, x, y - i * root.height / 20f, 0)
            .also { root.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i)
        touch(MotionEvent.ACTION_UP, 10)
        settle()
    }

    /**
     * Turns the video of the shown web page full screen or back, as the player's control does: the
     * page's web view hands its chrome client the video's view (a plain one: nothing renders here).
     */
    fun fullscreen(on: Boolean) {
        step++
        val web = webPages.keys.firstOrNull { (it.isShown || !on) && "<video" in webPages[it]!!.second }
            ?: throw AssertionError("no shown web page holds a video; shown: ${texts().joinToString(" | ")}")
        val client = checkNotNull(shadowOf(web).webChromeClient) { "the page's web view has no chrome client" }
        if (on) client.onShowCustomView(View(web.context)) { client.onHideCustomView() } else client.onHideCustomView()
        settle()
    }

    /** Presses back in the window in front. */
    fun back() {
        step++
        val window = windows().last()
        if (window.rootView === front.window.decorView) {
            @Suppress("DEPRECATION")
            front.onBackPressed()
        } else {
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        settle()
    }

    /** Hands the app a VIEW intent of [uri], as a link tapped in another app does. */
    fun open(uri: String) {
        step++
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(application.packageName)
        launch(intent, null, -1)
        settle()
    }

    /** Hands the app's messaging service a push message with [data]. */
    fun push(data: Map<String, String>) {
        step++
        messaging().onMessageReceived(RemoteMessage.Builder("${application.packageName}@push").setData(data).build())
        settle()
    }

    /** Hands the app's messaging service a new push token. */
    fun token(value: String) {
        step++
        messaging().onNewToken(value)
        settle()
    }

    /** Opens the app's launcher shortcut whose short label (or id) is [label], as the launcher does. */
    fun shortcut(label: String) {
        step++
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(application)
        val shortcut = shortcuts.firstOrNull { it.shortLabel.toString() == label || it.id == label }
            ?: throw AssertionError("no shortcut \"$label\"; the app has: ${shortcuts.joinToString { it.shortLabel }}")
        launch(shortcut.intent, null, -1)
        settle()
    }

    /** Turns the app's notifications on or off in the device's settings, as its user does there. */
    fun notifications(enabled: Boolean) {
        step++
        shadowOf(application.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)
    }

    /**
     * Turns a permission (`CALL_PHONE` or a full name) on or off in the app's settings of the device, as its
     * user does there; the settings list only the permissions that the manifest asks for.
     */
    fun permission(name: String, granted: Boolean) {
        step++
        val permission = if ('.' in name) name else "android.permission.$name"
        val asked = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        check(permission in asked) { "the app's settings have no $permission: its manifest doesn't ask for it" }
        if (granted) shadowOf(application).grantPermissions(permission) else shadowOf(application).denyPermissions(permission)
    }

    /**
     * Answers the system's permission dialog that the activity in front asked for, as its user
     * does: grants or denies each permission asked (once denied, the app may show its rationale).
     */
    fun permission(grant: Boolean) {
        step++
        val request = checkNotNull(shadowOf(front).lastRequestedPermission) { "the app asked for no permission" }
        val names = request.requestedPermissions
        if (grant) shadowOf(application).grantPermissions(*names) else shadowOf(application).denyPermissions(*names)
        if (!grant) names.forEach { shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        // On a device the notification permission is the app's notification switch.
        if (grant && android.Manifest.permission.POST_NOTIFICATIONS in names) notifications(true)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        front.onRequestPermissionsResult(request.requestCode, names, IntArray(names.size) { result })
        settle()
    }

    private var picked: Uri? = null

    /**
     * The user's choice in the next system file picker that the app opens (another app): the file
     * [name] with [bytes], which the device's content resolver hands out under a content:// uri.
     * Without a choice the picker is closed with none.
     */
    fun pick(name: String, bytes: ByteArray) {
        val uri = Uri.parse("content://host.documents/${++step}/$name")
        shadowOf(application.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        shadowOf(application.contentResolver).setCursor(uri, RoboCursor().apply {
            setColumnNames(listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
            setResults(arrayOf(arrayOf(name, bytes.size.toLong())))
        })
        picked = uri
    }

    /**
     * Sets a value the server stand-in keeps, by its property path in ServerData:
     * `shell.latestVersion=1.2.0` (a number, true/false or text, as the property is); a key of a map
     * it keeps, too (`shell.settings.loyalty.sport=false`), and a JSON object as a map
     * (`shell.settings.user.realm={"code":"India"}`). A map's key and value take the types the map
     * declares (`sport.favoriteLines.1001=[1001]`: a number key, a set of numbers).
     */
    fun data(assignment: String) {
        val (path, value) = assignment.split('=', limit = 2).map { it.trim() }
        val keys = path.split('.')
        val names = keys.map { it.replaceFirstChar(Char::uppercase) }
        // Each owner on the path with the type its property or map declares for it.
        val (target, type) = keys.zip(names).dropLast(1).fold<Pair<String, String>, Pair<Any, Type>>(server.data to ServerData::class.java) { (owner, type), (key, name) ->
            if (owner is Map<*, *>) checkNotNull(owner[mapKey(owner, type, key)]) { "no $key in $path" } to typeArgument(type, 1)
            else owner.javaClass.getMethod("get$name").let { it.invoke(owner) to it.genericReturnType }
        }
        if (target is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            (target as MutableMap<Any?, Any?>)[mapKey(target, type, keys.last())] = typed(value, typeArgument(type, 1))
            return
        }
        val setter = target.javaClass.methods.single { it.name == "set${names.last()}" && it.parameterCount == 1 }
        setter.invoke(target, typed(value, setter.genericParameterTypes[0]))
    }

    /** The key of [map] (declared as [type]) written as [text]: the entry's own where there is one, else of the declared key type (text where it declares none). */
    private fun mapKey(map: Map<*, *>, type: Type, text: String): Any? =
        map.keys.firstOrNull { it.toString() == text } ?: typeArgument(type, 0).let { if (it == Any::class.java) text else typed(text, it) }

    /** The [index]th type argument of [type] (a map's key or value type); any value where it declares none. */
    private fun typeArgument(type: Type, index: Int): Type = (type as? ParameterizedType)?.actualTypeArguments?.get(index) ?: Any::class.java

    /** [value] as [type] holds it: a number, true/false, text or JSON; where any value goes, a number, true/false or text as written. */
    private fun typed(value: String, type: Type): Any? = when {
        type == String::class.java -> value
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> value.toInt()
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> value.toLong()
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> value.toBoolean()
        type == java.math.BigDecimal::class.java -> value.toBigDecimal()
        value.startsWith("{") || value.startsWith("[") -> com.google.gson.Gson().fromJson<Any>(value, type)
        type == Any::class.java -> value.toBooleanStrictOrNull() ?: value.toIntOrNull() ?: value
        else -> value
    }

    /**
     * Publishes remote config values as its console does (the remote config stand-in hands them out
     * as its values); `$mirror` in a value stands for the address of the second server stand-in.
     */
    fun config(values: Map<String, String>) {
        step++
        remoteConfig += values.mapValues { if ("\$mirror" in it.value) it.value.replace("\$mirror", mirror.url) else it.value }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig)
        settle()
    }

    /** The server stand-in stops answering the app's calls, as a blocked mirror does. */
    fun stall() {
        step++
        server.answering = false
        settle()
    }

    /** Has the server stand-in make the live change [name] (one its routes register) with [args]. */
    fun live(name: String, args: List<String> = emptyList()) {
        step++
        val change = server.socket.changes[name] ?: error("the server makes no live change \"$name\"; it makes ${server.socket.changes.keys}")
        change(args)
        settle()
    }

    /** Lets the app run for [seconds]. */
    fun wait(seconds: Double) {
        step++
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) loop()
        settle()
    }

    /** Prints every window's view tree and texts and saves a picture numbered by its step. */
    fun show(): File {
        step++
        // A device lays a window out before it draws it: the frame that a layout asked for since the last one runs first.
        repeat(10) { if (windows().any { it.isLayoutRequested }) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val out = StringBuilder("== $name, step $step: ${front.javaClass.simpleName}\n")
        for (window in windows()) {
            out.append("-- window ").append(window.javaClass.simpleName).append('\n').append(describe(window, "  "))
        }
        out.append("Texts: ").append(texts().joinToString(" | ")).append('\n')
        faults().forEach { out.append("Fault: ").append(it).append('\n') }
        if (ShadowToast.shownToastCount() > toastsShown) out.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n')
        toastsShown = ShadowToast.shownToastCount()
        notifications().forEach { out.append("Notification: ").append(notificationTexts(it).joinToString(" | ")).append('\n') }
        val file = File("target/app-run/$name-$step.png")
        savePicture(file)
        out.append("Picture: ").append(file.absolutePath)
        say(out.toString())
        return file
    }

    /** The texts shown in the windows of the front activity, front window last. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    /** True where [text] is shown (exactly) in one of the front activity's windows, or was a toast's. */
    fun shows(text: String): Boolean = ShadowToast.showedToast(text) ||
        windows().any { root -> descendants(root).any { it.isShown && it is TextView && it.text.toString().trim() == text } }

    /** Where the shown view that [target] names (found as `tap` finds it) stands in its window. */
    fun bounds(target: String): android.graphics.Rect = bounds(view(target))

    /** True where the shown text that [target] names is drawn whole: its lines fit in its view, none cut short by an ellipsis. */
    fun whole(target: String): Boolean {
        val text = view(target) as TextView
        val layout = text.layout
        return layout.height <= text.height - text.totalPaddingTop - text.totalPaddingBottom &&
            (0 until layout.lineCount).all { layout.getEllipsisCount(it) == 0 && layout.getLineWidth(it) <= text.width - text.totalPaddingLeft - text.totalPaddingRight }
    }

    private fun view(target: String): View = find(target) ?: error("nothing shown matches \"$target\"")

    /**
     * What keeps a user from the front window's controls (the open side menu's, where one is open):
     * a text, field or clickable view that is 0 px, lies off the screen where nothing scrolls it in,
     * or that a finger at its middle doesn't reach because another view takes the touch.
     */
    fun faults(): List<String> {
        val window = windows().lastOrNull() ?: return emptyList()
        val drawer = descendants(window).filterIsInstance<androidx.drawerlayout.widget.DrawerLayout>()
            .flatMap { layout -> (0 until layout.childCount).map(layout::getChildAt).filter { (it.layoutParams as androidx.drawerlayout.widget.DrawerLayout.LayoutParams).gravity != Gravity.NO_GRAVITY && layout.isDrawerOpen(it) } }.firstOrNull()
        val screen = android.graphics.Rect(0, 0, window.width, window.height)
        return descendants(drawer ?: window).filter { it.isShown && onCurrentPage(it) && isControl(it) }.mapNotNull { view ->
            val place = bounds(view)
            val visible = android.graphics.Rect()
            val (across, down) = scrolls(view)
            val name = "${view.javaClass.simpleName} ${idName(view)?.let { "#$it" } ?: ""} ${(view as? TextView)?.text?.let { "\"$it\"" } ?: ""}"
            when {
                view.width == 0 || view.height == 0 -> "$name is 0 px"
                !across && (place.left < screen.left || place.right > screen.right) ||
                    !down && (place.top < screen.top || place.bottom > screen.bottom) -> "$name lies off the screen at $place"
                !view.getGlobalVisibleRect(visible) -> if (across || down) null else "$name is hidden by its parent at $place"
                // A backdrop (a sheet's outside) lies under what it surrounds.
                !view.hasOnClickListeners() && view !is EditText || place.contains(screen) -> null
                else -> touched(drawer ?: window, visible.centerX(), visible.centerY()).let { hit ->
                    val list = if (across || down) ancestors(view).firstOrNull { it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView || it is RecyclerView || it is android.widget.AbsListView } else null
                    when {
                        hit == null -> "$name at $place is covered by nothing that takes a touch"
                        // A bar over a list covers its rows only till they scroll on.
                        list != null && hit !== list && list !in ancestors(hit) -> null
                        // A field that leaves its touches to the view around it (a picker's) is reached through that view.
                        hit === view || view in ancestors(hit) || hit in ancestors(view) -> null
                        else -> "$name at $place is covered by ${hit.javaClass.simpleName} ${idName(hit) ?: ""} at ${bounds(hit)}"
                    }
                }
            }
        }
    }

    private fun ancestors(view: View) = generateSequence(view.parent as? View) { it.parent as? View }

    private fun isControl(view: View) = view is EditText || view is TextView && view.text.isNotBlank() || view.hasOnClickListeners() && view.isEnabled

    /** Where [view] stands in its window, turned, moved and scaled as it is drawn. */
    private fun bounds(view: View): android.graphics.Rect {
        val place = android.graphics.RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
        var current = view
        while (true) {
            current.matrix.mapRect(place)
            place.offset(current.left.toFloat(), current.top.toFloat())
            val parent = current.parent as? View ?: break
            place.offset(-parent.scrollX.toFloat(), -parent.scrollY.toFloat())
            current = parent
        }
        return android.graphics.Rect().also(place::round)
    }

    /** Whether an ancestor of [view] scrolls it across and whether one scrolls it down (lists, pagers, sheets, a collapsing bar's content). */
    private fun scrolls(view: View): Pair<Boolean, Boolean> {
        var across = false
        var down = false
        for (parent in ancestors(view)) {
            when (parent) {
                is android.widget.HorizontalScrollView -> across = true
                is android.widget.ScrollView, is androidx.core.widget.NestedScrollView, is android.widget.AbsListView -> down = true
                is RecyclerView -> parent.layoutManager?.let { across = across || it.canScrollHorizontally(); down = down || it.canScrollVertically() }
                is androidx.viewpager2.widget.ViewPager2 -> if (parent.orientation == androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL) across = true else down = true
                is androidx.viewpager.widget.ViewPager -> across = true
            }
            if ((parent.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)?.behavior != null) down = true
        }
        return across to down
    }

    /** The view that a finger at ([x], [y]) of the window reaches: the clickable one in front there, as touches are dispatched. */
    private fun touched(view: View, x: Int, y: Int): View? {
        if (!view.isShown || !bounds(view).contains(x, y)) return null
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map(view::getChildAt).withIndex().sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }
            for (child in children.asReversed()) touched(child, x, y)?.let { return it }
        }
        return view.takeIf { it.isClickable || it.hasOnClickListeners() }
    }

    /** The server stand-in's log: method, path and answer code of every call. */
    fun serverLog(): String = server.log.joinToString("\n") +
        (mirrorServer?.let { "\n---- mirror ${it.url}\n" + it.log.joinToString("\n") } ?: "")

    fun say(text: String) {
        if (echo) println(text)
        transcript?.appendText(text + "\n")
    }

    /** Where [say] also writes, for AppRun. */
    var transcript: File? = null

    // --- settling ---------------------------------------------------------------------------------

    /**
     * Runs the main looper until the server has answered everything and been quiet for [quietMillis]
     * since then and since the last activity started or closed (at least 600 ms in all, at most
     * [maxMillis]; with [firstCall], not before the app's first call came); activities started or
     * finished meanwhile are started or closed. Quiet is counted in the looper's turns, the app's
     * clock, each of which also takes that long in real time: on a slow machine the main thread's
     * work takes longer than the app's clock says.
     */
    fun settle(maxMillis: Long = 15_000, firstCall: Boolean = false, quietMillis: Long = 500) {
        val start = System.currentTimeMillis()
        var answered = server.lastAnswerAt
        var quietTurns = 0
        while (true) {
            val moved = loop()
            quietTurns = if (moved || !server.idle || server.lastAnswerAt != answered) 0 else quietTurns + 1
            answered = server.lastAnswerAt
            val now = System.currentTimeMillis()
            val quiet = quietTurns * TURN_MILLIS >= quietMillis && (!firstCall || server.log.isNotEmpty())
            if ((quiet && now - start >= 600) || now - start >= maxMillis) break
        }
    }

    private fun launcherShown() =
        (front as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it is LauncherFragment<*> }

    /** One turn of the looper; true where an activity started or closed. */
    private fun loop(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TURN_MILLIS))
        drawFrame()
        Thread.sleep(TURN_MILLIS)
        val size = stack.size
        val top = stack.lastOrNull()
        startActivities()
        // The bet-placing service's starts first: runServices takes every start off Robolectric's list.
        runBettingService()
        runServices()
        runDownloads()
        closeFinished()
        loadWebPages()
        return stack.size != size || stack.lastOrNull() !== top
    }

    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private val serviceStarts = mutableMapOf<String, Int>()

    /** Starts the app's services that it starts and ends those it stops, as a device does. */
    private fun runServices() {
        val app = shadowOf(application)
        for (intent in generateSequence { app.nextStartedService }.toList()) {
            // The bet-placing service runs as its coupon binds it (runBettingService).
            val name = intent.component?.className?.takeIf { it != BettingService::class.java.name } ?: continue
            @Suppress("UNCHECKED_CAST")
            val controller = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
            val startId = (serviceStarts[name] ?: 0) + 1
            serviceStarts[name] = startId
            controller.get().onStartCommand(intent, 0, startId)
        }
        for (intent in generateSequence { app.nextStoppedService }.toList()) {
            val name = intent.component?.className ?: continue
            services.remove(name)?.destroy()
            serviceStarts.remove(name)
        }
    }

    /**
     * The device's download manager: each download the app enqueues is fetched into its
     * destination, marked successful, and the app is told that it completed.
     */
    private fun runDownloads() {
        val manager = application.getSystemService(DownloadManager::class.java)
        val ids = manager.query(DownloadManager.Query()).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) else null }.toList()
        }
        for (id in ids) {
            val request = shadowOf(shadowOf(manager).getRequest(id) ?: continue)
            if (request.status == DownloadManager.STATUS_SUCCESSFUL || request.status == DownloadManager.STATUS_FAILED) continue
            val bytes = runCatching { URL(request.uri.toString()).readBytes() }.getOrNull()
            if (bytes == null) {
                request.status = DownloadManager.STATUS_FAILED
            } else {
                File(checkNotNull(request.destination.path)).apply { parentFile?.mkdirs() }.writeBytes(bytes)
                request.totalSize = bytes.size.toLong()
                request.bytesSoFar = bytes.size.toLong()
                request.status = DownloadManager.STATUS_SUCCESSFUL
            }
            say("-- download ${request.uri}: ${if (bytes == null) "failed" else "${bytes.size} bytes"}")
            application.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }

    // --- the bet-placing service --------------------------------------------------------------------

    private var betting: BettingService? = null
    private val bettingStarts: MutableSet<Intent> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())

    /** The app's bet-placing service, which the coupon binds, then starts, with each coupon ("coupon", "quick_bet"). */
    private fun createBettingService() {
        val service = Robolectric.buildService(BettingService::class.java).create().get()
        for (action in listOf("coupon", "quick_bet")) {
            val intent = Intent(application, BettingService::class.java).setAction(action)
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        }
        betting = service
    }

    /**
     * Runs the bet-placing service as a device does: each start reaches onStartCommand (Robolectric
     * records the bind of the same intent as a start too), and once the service stops itself it goes,
     * its clients hear it disconnect, and the next coupon starts it anew.
     */
    private fun runBettingService() {
        val service = betting ?: return
        for (intent in shadowOf(application).allStartedServices) {
            if (intent.component?.className == BettingService::class.java.name && bettingStarts.add(intent)) {
                service.onStartCommand(intent, 0, bettingStarts.size)
            }
        }
        if (shadowOf(service).isStoppedBySelf) {
            service.onDestroy()
            val name = android.content.ComponentName(application, BettingService::class.java)
            (shadowOf(application).boundServiceConnections - shadowOf(application).unboundServiceConnections.toSet())
                .filter { it.javaClass.name.startsWith("app.repository.BettingServiceConnection") }
                .forEach { it.onServiceDisconnected(name) }
            createBettingService()
        }
    }

    private var frame: Bitmap? = null

    /** Draws the front activity's window as a device does each frame: what moves in draw (a drawer sliding open) moves on. */
    private fun drawFrame() {
        val screen = stack.lastOrNull()?.controller?.get()?.window?.decorView ?: return
        if (screen.width <= 0 || screen.height <= 0) return
        val bitmap = frame?.takeIf { it.width == screen.width && it.height == screen.height }
            ?: Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { frame = it }
        screen.draw(Canvas(bitmap))
    }

    // --- activities -------------------------------------------------------------------------------

    /** The intents the app handed to other apps (a browser, the package installer). */
    val outside = mutableListOf<Intent>()

    private fun startActivities() {
        val requester = front
        // The instrumentation records each start twice: as a start, and with its request code.
        val forResult = generateSequence { shadowOf(requester).nextStartedActivityForResult }.toList()
        val started = generateSequence { shadowOf(application).nextStartedActivity }.toList().asReversed()
        for (intent in started) {
            val request = forResult.firstOrNull { it.intent === intent || it.intent.filterEquals(intent) }
            launch(intent, requester, request?.requestCode ?: -1)
        }
    }

    private fun launch(intent: Intent, requester: Activity?, requestCode: Int) {
        val target = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT) ?: intent else intent
        val info = target.component?.let { runCatching { application.packageManager.getActivityInfo(it, 0) }.getOrNull() }
            ?: application.packageManager.resolveActivity(target, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        if (info == null || info.packageName != application.packageName) {
            outside += target
            say("-- outside the app: $target${target.dataString?.let { " data $it" } ?: ""}${target.extras?.let { " extras " + it.keySet().associateWith { key -> it.get(key) } } ?: ""}")
            // The user's pick answers a file picker; a stand-in app (a social network's sign-in) answers its request; any other app is left, as a user cancels it.
            val pick = picked?.takeIf { target.action in setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK) }
            if (pick != null) picked = null.also { say("-- the user picks $pick") }
            val answer = pick?.let { Intent().setData(it) } ?: SocialApps.of(target)?.answer?.invoke(target)
            if (requester != null && requestCode >= 0) shadowOf(requester).callOnActivityResult(requestCode, if (answer != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, answer)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        if (stack.isNotEmpty()) say("-- the app starts ${type.simpleName}${target.action?.let { " ($it)" } ?: ""}")
        if (target.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && target.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
            // As a device does: the task's activities finish (their presenters end with them), and the activity starts anew.
            while (stack.isNotEmpty()) stack.removeLast().controller.apply { get().finish() }.pause().stop().destroy()
        }
        val existing = stack.indexOfLast { it.controller.get().javaClass == type }
        if (existing >= 0 && (info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK ||
                    (existing == stack.size - 1 && info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP))) {
            while (stack.size > existing + 1) stack.removeLast().controller.apply { get().finish() }.pause().stop().destroy()
            val entry = stack.last()
            entry.controller.newIntent(target)
            if (!entry.controller.get().isResumedCompat()) entry.controller.restart().resume()
            return
        }
        stack.lastOrNull()?.controller?.pause()?.stop()
        stack += Entry(Robolectric.buildActivity(type, target).setup(), requester, requestCode)
    }

    private fun closeFinished() {
        if (stack.size == 1 && front.isFinishing && !closed) {
            closed = true
            say("-- ${front.javaClass.simpleName}, the app's last activity, finished: the app is closed")
        }
        while (stack.size > 1 && stack.last().controller.get().isFinishing) {
            val entry = stack.removeLast()
            val finished = entry.controller.get()
            entry.controller.pause().stop().destroy()
            stack.last().controller.restart().resume()
            if (entry.requester != null && entry.requestCode >= 0) {
                shadowOf(entry.requester).callOnActivityResult(entry.requestCode, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            }
        }
    }

    private fun Activity.isResumedCompat(): Boolean = (this as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState == androidx.lifecycle.Lifecycle.State.RESUMED

    private fun messaging(): FirebaseMessagingService = messaging ?: run {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.packageName)
        val info = checkNotNull(application.packageManager.resolveService(intent, 0)) { "the manifest names no messaging service" }.serviceInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<FirebaseMessagingService>
        Robolectric.buildService(type, intent).create().get().also { messaging = it }
    }

    // --- windows and views ------------------------------------------------------------------------

    /** The root views of the front activity's windows (the activity, dialogs, sheets, popups), front last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (field.get(global) as List<View>).toList()
        val activity = front
        return roots.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && activityOf(it.context).let { owner -> owner == null || owner === activity } }
    }

    private fun activityOf(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    private fun find(target: String): View? {
        // `#X TEXT`: TEXT only within the shown view #X (where the same text shows elsewhere too, e.g. under an overlay).
        val scope = target.takeIf { it.startsWith("#") && ' ' in it }?.substringBefore(' ')
        val wanted = if (scope != null) target.substringAfter(' ').trim() else target
        for (window in windows().asReversed()) {
            val root = if (scope != null) match(window, scope) ?: continue else window
            match(root, wanted)?.let { return it }
            // Rows a list has not laid out yet: scroll each list through its items.
            // A pager's own list is left alone: scrolling it would show another page than the current one.
            for (list in descendants(root).filterIsInstance<RecyclerView>().filter { it.isShown && it.parent !is androidx.viewpager2.widget.ViewPager2 }) {
                // An endless carousel (a banner pager) counts Int.MAX_VALUE rows: its first ones do.
                val count = minOf(list.adapter?.itemCount ?: 0, 200)
                for (position in 0 until count) {
                    list.scrollToPosition(position)
                    // A frame lays the list out anew (frames come as the clock goes).
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    match(list, wanted)?.let { return it }
                }
            }
        }
        return null
    }

    private fun match(root: View, target: String): View? {
        val views = descendants(root).filter { it.isShown && onCurrentPage(it) }
        return if (target.startsWith("#")) {
            views.firstOrNull { idName(it) == target.substring(1) }
        } else {
            views.firstOrNull { it is TextView && it.text.toString().trim() == target }
                ?: views.firstOrNull { it.contentDescription?.toString() == target }
                ?: views.firstOrNull { it is TextView && it.text.toString().trim().equals(target, ignoreCase = true) }
        }
    }

    /** False for a view on a pager's page other than the one it shows (pagers lay out their neighbours). */
    private fun onCurrentPage(view: View): Boolean {
        var child = view
        var parent = view.parent
        while (parent is View) {
            val pager = parent.parent as? androidx.viewpager2.widget.ViewPager2
            if (parent is RecyclerView && pager != null && parent.getChildAdapterPosition(child) != pager.currentItem) return false
            child = parent
            parent = parent.parent
        }
        return true
    }

    private fun clickable(view: View): View {
        var current: View? = view
        while (current != null) {
            if (current.isClickable || current.hasOnClickListeners()) return current
            current = current.parent as? View
        }
        return view
    }

    /** The view and every view under it. */
    fun descendants(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else listOf(view)

    /** The id's resource name; none for a view without id or with an id made at run time (not a resource's). */
    private fun idName(view: View): String? =
        if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun describe(view: View, indent: String): String = buildString {
        if (view.visibility != View.VISIBLE) return@buildString
        val id = idName(view)
        append(indent).append(view.javaClass.name).append(id?.let { " #$it" } ?: "")
        bounds(view).let { append(" @${it.left},${it.top} ${view.width}x${view.height}") }
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        if (view is WebView) append(" <").append(shadowOf(view).lastLoadedUrl).append('>')
        view.contentDescription?.takeIf { view !is TextView && it.isNotEmpty() }?.let { append(" [").append(it).append(']') }
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(describe(view.getChildAt(i), "$indent  "))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is WebView -> webPages[view]?.second.orEmpty().split(Regex("<[^>]*>")).map { it.trim() }.filter { it.isNotEmpty() }
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // --- web views --------------------------------------------------------------------------------

    /** The page each web view holds: its address and, where the server stand-in serves it, its HTML. */
    private val webPages = java.util.WeakHashMap<WebView, Pair<String, String>>()

    /**
     * No web renderer runs here. As a device's web view does, the page a shown web view was given is
     * loaded (only the server stand-ins on this machine are asked; nothing else answers here) and its
     * client hears that the page started and finished loading, or that it failed.
     */
    private fun loadWebPages() {
        for (web in windows().flatMap { descendants(it) }.filterIsInstance<WebView>()) {
            val url = shadowOf(web).lastLoadedUrl ?: continue
            if (webPages[web]?.first == url) continue
            val local = runCatching { java.net.URL(url).host in setOf("localhost", "127.0.0.1", java.net.URL(server.url).host) }.getOrDefault(false)
            // The hosts the code names (under .example: feeds, widgets; the IP telephony widget's, Steam's sign-in) stand on
            // this machine: the server stand-in answers for them.
            val named = runCatching { java.net.URL(url).host.let { it.endsWith(".example") || it in setOf("mostwidgets.com", "steamcommunity.com") } }.getOrDefault(false)
            val address = if (named) java.net.URL(url).let { server.url + it.path + (it.query?.let { q -> "?$q" } ?: "") } else url
            val html = if (local || named) runCatching { java.net.URL(address).readText() } else Result.failure(java.io.IOException("no network here"))
            webPages[web] = url to html.getOrDefault("")
            say("-- web view: $url ${if (html.isSuccess) "loaded" else "failed"}")
            val client = shadowOf(web).webViewClient ?: continue
            client.onPageStarted(web, url, null)
            if (html.isSuccess) client.onPageFinished(web, url) else client.onReceivedError(web, mainFrame(url), object : android.webkit.WebResourceError() {
                // As a device reports it (its default hands it on to the older callback).
                override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "host lookup failed"
            })
        }
    }

    private fun mainFrame(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Taps the link (a clickable span) whose text is [target] in a shown text that takes link taps, as its movement method does. */
    private fun tapTextLink(target: String): Boolean {
        for (text in windows().asReversed().flatMap(::descendants).filterIsInstance<TextView>()) {
            val spanned = text.text as? android.text.Spanned ?: continue
            if (!text.isShown || text.movementMethod !is android.text.method.LinkMovementMethod) continue
            spanned.getSpans(0, spanned.length, android.text.style.ClickableSpan::class.java)
                .firstOrNull { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString().trim() == target }
                ?.let { it.onClick(text); return true }
        }
        return false
    }

    /** Follows the link whose text is [target] on the page a shown web view holds. */
    private fun tapWebLink(target: String): Boolean {
        for ((web, page) in webPages.toList()) {
            if (!web.isShown) continue
            val href = Regex("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").findAll(page.second)
                .firstOrNull { it.groupValues[2].trim() == target }?.groupValues?.get(1) ?: continue
            web.loadUrl(java.net.URL(java.net.URL(page.first), href).toString())
            return true
        }
        return false
    }

    private fun notifications() = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications

    private fun notificationTexts(notification: android.app.Notification): List<String> =
        listOf(android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_TEXT)
            .mapNotNull { notification.extras.getCharSequence(it)?.toString() }

    /** Draws the front activity's windows, each at its place, into one picture. */
    private fun savePicture(file: File) {
        val windows = windows()
        val screen = front.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            if (window !== screen) canvas.drawColor(Color.argb(96, 0, 0, 0))
            val params = window.layoutParams as? WindowManager.LayoutParams
            val gravity = params?.gravity ?: Gravity.NO_GRAVITY
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.CENTER_HORIZONTAL -> (bitmap.width - window.width) / 2
                Gravity.RIGHT, Gravity.END -> bitmap.width - window.width
                else -> params?.x ?: 0
            }
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> (bitmap.height - window.height) / 2
                Gravity.BOTTOM -> bitmap.height - window.height
                else -> params?.y ?: 0
            }
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            // As a device shows them once their state changes have animated (a ticked box shows its tick).
            window.jumpDrawablesToCurrentState()
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Starts the program against a server stand-in holding [data] (on a free port of this machine),
 * runs [steps] on it and closes the server: what a job test goes through.
 */
fun program(data: ServerData = ServerData(), steps: Program.() -> Unit) {
    AppServer(data = data).use { server -> Program(server, echo = false).use { it.start().steps() } }
}

/** Logs in from the home screen's toolbar with the README's account, as a user does. */
fun Program.logIn() {
    tap("Log in")
    type("#et_login", "player")
    type("#et_password", "secret12")
    tap("#first_button")
}

/** Logs in and detaches the account's phone number from the profile's personal data with the SMS code the stand-in sends. */
fun Program.detachPhone() {
    logIn()
    tap("#navigation_button")
    tap("Profile")
    tap("Personal data")
    tap("#personalDataPhone")
    tap("Send code")
    type("#til_code", server.data.accounts.outbox.last().code!!)
    tap("#button")
}

/**
 * Lets the program run until [check] holds, for at most [seconds]: what comes over the real-time
 * socket arrives after the calls the steps wait for.
 */
fun Program.eventually(seconds: Double = 10.0, check: Program.() -> Boolean): Boolean {
    val end = System.currentTimeMillis() + (seconds * 1000).toLong()
    while (!check()) {
        if (System.currentTimeMillis() > end) return false
        wait(0.2)
    }
    return true
}
