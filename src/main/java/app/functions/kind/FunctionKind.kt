package app.functions.kind

import app.functions.kind.FunctionTypeKind as LibraryFunctionTypeKind

enum class FunctionKind {
    Function,

    SuspendFunction,

    KFunction,

    KSuspendFunction,

    UNKNOWN;

    companion object {

        /**
         * Any kind not listed here maps to UNKNOWN, so the when never fails on it.
         */
        fun classify(functionTypeKind: LibraryFunctionTypeKind): FunctionKind {
            return when (functionTypeKind) {
                LibraryFunctionTypeKind.Function -> Function
                LibraryFunctionTypeKind.SuspendFunction -> SuspendFunction
                LibraryFunctionTypeKind.KFunction -> KFunction
                LibraryFunctionTypeKind.KSuspendFunction -> KSuspendFunction
                else -> UNKNOWN
            }
        }
    }
}
