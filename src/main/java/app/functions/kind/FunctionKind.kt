/*
 * Maps the library's function type kinds onto a local enum of four known kinds plus UNKNOWN,
 * giving callers a closed set to branch on.
 */
package app.functions.kind

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind as LibraryFunctionTypeKind

enum class FunctionKind {
    Function,

    SuspendFunction,

    KFunction,

    KSuspendFunction,

    UNKNOWN;

    companion object {

        /**
         * Matches the kind against each library INSTANCE. For example, KFunction.INSTANCE gives
         * KFunction, and any other kind gives UNKNOWN.
         */
        fun classify(functionTypeKind: LibraryFunctionTypeKind): FunctionKind {
            return when (functionTypeKind) {
                LibraryFunctionTypeKind.Function.INSTANCE -> Function
                LibraryFunctionTypeKind.SuspendFunction.INSTANCE -> SuspendFunction
                LibraryFunctionTypeKind.KFunction.INSTANCE -> KFunction
                LibraryFunctionTypeKind.KSuspendFunction.INSTANCE -> KSuspendFunction
                else -> UNKNOWN
            }
        }
    }
}
