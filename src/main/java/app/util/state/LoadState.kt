/*
 * A serializable load flag with two singleton states.
 */
package app.util.state

import java.io.Serializable

sealed class LoadState : Serializable {
    object Active : LoadState() {
        /**
         * Returning the singleton keeps deserialized values identical to Active, so equality and
         * when checks still work.
         */
        private fun readResolve(): Any = Active
    }
    object Idle : LoadState() {
        private fun readResolve(): Any = Idle
    }
}
