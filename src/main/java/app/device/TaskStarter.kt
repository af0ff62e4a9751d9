/*
 * Registers two callbacks on the object returned by the holder's e(). One forwards its value to a
 * TaskSuccessCallback for the Deferred. The other completes the Deferred with null and drops the
 * exception.
 */
package app.device

import i5.b_2

internal class TaskStarter(private val taskHolder: b_2?) : (Deferred) -> Unit {

  override fun invoke(deferred: Deferred) {
    val onSuccess: (Any?) -> Unit = TaskSuccessCallback(deferred)
    // A null holder throws here.
    taskHolder!!.e()
      .`j` { o ->
        invokeCallback(onSuccess, o)
      }
      .`g` { e ->
        onFailure(deferred, e)
      }
  }

  companion object {
    @JvmStatic
    fun onFailure(latch: Deferred, e: Exception) {
      latch.complete(null)
    }

    @JvmStatic
    fun invokeCallback(callback: (Any?) -> Unit, o: Any?) {
      callback(o)
    }
  }
}
