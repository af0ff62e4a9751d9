/*
 * Holds the report levels for JSR-305 nullability annotations: one global level, an optional level
 * for annotations under migration, and per-annotation overrides keyed by fully qualified name.
 * Equality and hashing use only these three values, and a text summary of them is built lazily.
 */
package jsr305.settings

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel? = null,
    val userDefinedLevelForSpecificAnnotation: Map<FqName, ReportLevel> = emptyMap()
) {
    // Summary of all configured levels, built on first use
    private val description by lazy {
        buildList {
            add(globalLevel.description)
            migrationLevel?.let {
                add("under-migration:${it.description}")
            }
            userDefinedLevelForSpecificAnnotation.forEach { (fqName, reportLevel) ->
                add("@$fqName:${reportLevel.description}")
            }
        }.toTypedArray()
    }

    /**
     * True only when the global and migration levels are both IGNORE and there are no overrides; a
     * null migrationLevel makes it false even when globalLevel is IGNORE.
     */
    val isIgnoreAll = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE && userDefinedLevelForSpecificAnnotation.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false

        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        // A null migrationLevel adds 0, which matches equals treating two null levels as equal.
        result = 31 * result + (migrationLevel?.hashCode() ?: 0)
        result = 31 * result + userDefinedLevelForSpecificAnnotation.hashCode()
        return result
    }

    override fun toString(): String {
        return "Jsr305Settings(globalLevel=$globalLevel, migrationLevel=$migrationLevel, userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"
    }
}
