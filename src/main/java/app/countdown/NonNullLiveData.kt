/*
 * MutableLiveData that starts with a value, throws IllegalStateException if a read finds null, and
 * accepts setValue from any thread.
 */
package app.countdown

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class NonNullLiveData<T>(state: T) : MutableLiveData<T>(state) {

    override fun getValue() = super.getValue() ?: error("Value in StateLiveData must not be null")

    override fun setValue(value: T) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            super.setValue(value)
        } else {
            super.postValue(value)
        }
    }
}
