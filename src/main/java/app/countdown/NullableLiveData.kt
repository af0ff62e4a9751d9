/*
 * LiveData obtainable only through create, starting with its value explicitly set to null.
 */
package app.countdown

import androidx.lifecycle.LiveData

class NullableLiveData<T> : LiveData<T> {

    private constructor() : super() {
        value = null
    }

    companion object {
        fun <T> create(): LiveData<T> {
            return NullableLiveData()
        }
    }
}
