package functions

/**
 * A function of three arguments, as the binding inflaters (inflater, parent, attach) and the
 * three-value listeners take it.
 */
typealias TriFunction<A, B, C, R> = (A, B, C) -> R
