/*
 * General helpers: an identity label for objects, a deep copy through Java serialization,
 * dip-to-pixel conversion, and a lifecycle observer tied to a coroutine job. In observe, the job
 * adds the observer when it starts and then suspends until it is cancelled. Its completion handler
 * removes the observer, so cancelling the scope is what unregisters it.
 */
package app.coroutines

import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

internal val Any.describeObject: String
    get() = this::class.java.simpleName + "@" + Integer.toHexString(System.identityHashCode(this))

@Suppress("UNCHECKED_CAST")
internal fun <T : Serializable> T.deepClone(): T {
    // Writes the object to a byte buffer and reads it back, so every object it references must
    // also be Serializable.
    ByteArrayOutputStream().use {
        ObjectOutputStream(it).use { stream ->
            stream.writeObject(this)
            stream.flush()

            ObjectInputStream(ByteArrayInputStream(it.toByteArray())).use { inStream ->
                return inStream.readObject() as T
            }
        }
    }
}

/**
 * Scales by the system display density, so 3 at density 2 gives 6.
 */
internal val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Truncates toward zero: 3 at density 1.5 gives 4.5 and then 4.
 */
internal val Int.dp: Int
    get() = toFloat().dp.toInt()

internal fun Lifecycle.observe(
    scope: CoroutineScope = MainScope(),
    onCreate: (LifecycleOwner) -> Unit = {},
    onStart: (LifecycleOwner) -> Unit = {},
    onResume: (LifecycleOwner) -> Unit = {},
    onPause: (LifecycleOwner) -> Unit = {},
    onStop: (LifecycleOwner) -> Unit = {},
    onDestroy: (LifecycleOwner) -> Unit = {}
) {
    val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = onCreate.invoke(owner)
        override fun onStart(owner: LifecycleOwner) = onStart.invoke(owner)
        override fun onResume(owner: LifecycleOwner) = onResume.invoke(owner)
        override fun onPause(owner: LifecycleOwner) = onPause.invoke(owner)
        override fun onStop(owner: LifecycleOwner) = onStop.invoke(owner)
        override fun onDestroy(owner: LifecycleOwner) = onDestroy.invoke(owner)
    }

    // The observer stays registered until the launched job completes.
    scope.launch {
        // Adding the observer inside the launched coroutine runs the call on the scope's
        // dispatcher; for MainScope that is the main thread, which addObserver requires.
        addObserver(observer)

        awaitCancellation()
    }.invokeOnCompletion {
        removeObserver(observer)
    }
}
