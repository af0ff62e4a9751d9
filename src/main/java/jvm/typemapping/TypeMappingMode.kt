/*
 * Holds the flags that steer how a type is mapped and, for type arguments, which mode to switch
 * to. Modes form a small graph: each may point to a mode for its type arguments, with separate
 * targets for in-variance and invariant positions that fall back to the general one. The companion
 * supplies shared preset instances, so callers pick a preset instead of building one.
 */
package jvm.typemapping

import app.type.model.Variance

/**
 * inVarianceMode and invariantMode default to genericArgumentMode, so a mode built with only
 * genericArgumentMode uses it for every variance.
 */
class TypeMappingMode(
    val needInlineClassWrapping: Boolean = true,
    val isForceRaw: Boolean = false,
    val isGenericArgument: Boolean = false,
    private val isNotNullable: Boolean = false,
    private val isForAnnotationParameter: Boolean = false,
    private val genericArgumentMode: TypeMappingMode? = null,
    val isForDefinition: Boolean = true,
    private val inVarianceMode: TypeMappingMode? = genericArgumentMode,
    private val invariantMode: TypeMappingMode? = genericArgumentMode,
    val isSkipAbbreviation: Boolean = false
) {

    /**
     * Picks the mode for a type argument from its variance; for example GENERIC_ARGUMENT with
     * INVARIANT returns DEFAULT, since both variance targets defaulted to it, while DEFAULT has no
     * targets and returns itself.
     */
    fun adjustForVariance(effectiveVariance: Variance, overrideIsGenericArgument: Boolean): TypeMappingMode {
        // A mode already marked as a generic argument stays unchanged when the caller asks for
        // that, skipping the variance lookup.
        if (overrideIsGenericArgument && isGenericArgument) return this

        return when (effectiveVariance) {
            Variance.IN_VARIANCE -> inVarianceMode ?: this
            Variance.INVARIANT -> invariantMode ?: this
            else -> genericArgumentMode ?: this
        }
    }

    /**
     * This copies every flag except one: it clears isSkipAbbreviation.
     */
    fun withoutSkipAbbreviation() = TypeMappingMode(
        needInlineClassWrapping,
        isForceRaw = isForceRaw,
        isGenericArgument = isGenericArgument,
        isNotNullable = isNotNullable,
        isForAnnotationParameter = isForAnnotationParameter,
        genericArgumentMode = genericArgumentMode,
        isForDefinition = isForDefinition,
        inVarianceMode = inVarianceMode,
        invariantMode = invariantMode,
        isSkipAbbreviation = false
    )

    companion object {
        @JvmField
        val DEFAULT = TypeMappingMode()

        @JvmField
        val DEFAULT_SKIP_ABBREVIATION = TypeMappingMode(isSkipAbbreviation = true)

        @JvmField
        val DEFAULT_WITH_RAW = TypeMappingMode(isForceRaw = true)

        @JvmField
        val GENERIC_ARGUMENT = TypeMappingMode(
            needInlineClassWrapping = false,
            isForceRaw = false,
            genericArgumentMode = DEFAULT
        )

        // Its argument mode is DEFAULT_SKIP_ABBREVIATION, so nested type arguments keep skipping
        // abbreviations too.
        @JvmField
        val GENERIC_ARGUMENT_SKIP_ABBREVIATION = TypeMappingMode(
            needInlineClassWrapping = false,
            isForceRaw = false,
            genericArgumentMode = DEFAULT_SKIP_ABBREVIATION,
            isSkipAbbreviation = true
        )

        @JvmField
        val GENERIC_ARGUMENT_WITH_RAW = TypeMappingMode(
            needInlineClassWrapping = false,
            isForceRaw = true,
            genericArgumentMode = DEFAULT
        )

        @JvmField
        val GENERIC_ARGUMENT_NOT_NULL = TypeMappingMode(
            isNotNullable = true,
            genericArgumentMode = DEFAULT
        )

        @Suppress("unused")
        @JvmField
        val GENERIC_ARGUMENT_NOT_NULL_RAW = TypeMappingMode(
            isNotNullable = true,
            isForceRaw = true,
            isForDefinition = false,
            genericArgumentMode = DEFAULT
        )

        @Suppress("unused")
        @JvmField
        val NO_ABBREVIATION = TypeMappingMode(
            needInlineClassWrapping = false,
            isForceRaw = false,
            isGenericArgument = true,
            genericArgumentMode = DEFAULT
        )
    }
}
