/*
 * Supplies one shared set of default-platform built-ins, created eagerly and initialized with the
 * flag true during construction.
 */
package builtins.fallback

import app.thread.NamedStorageManager
import builtins.BuiltInsBase
import platform.PlatformKind

class FallbackBuiltIns private constructor() :
    BuiltInsBase(NamedStorageManager("FallbackBuiltIns")) {
    override fun getSpecialPlatformKind(): PlatformKind.Default {
        return PlatformKind.Default
    }

    init {
        this.initialize(true)
    }

    companion object {
        /**
         * The private constructor means this is the only instance, so getInstance always returns
         * the same object.
         */
        private val instance: BuiltInsBase = FallbackBuiltIns()

        fun getInstance(): BuiltInsBase {
            return instance
        }
    }
}
