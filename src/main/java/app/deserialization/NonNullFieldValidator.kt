/*
 * Reflection checks run on objects Gson has built, where non-nullable Kotlin properties can still
 * hold null or zero because Gson fills fields reflectively. collectSerializedNameMismatches lists
 * offending names and failOnNotNullableMembers turns them into a JsonParseException;
 * collectPrimitiveDefaultMismatches only logs. Both read private properties through
 * withAccessibleProperty.
 */
package app.deserialization

import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import logging.Logger

internal object NonNullFieldValidator {

    /**
     *  **Primitive Default Values** in Kotlin for Nullable/Not Nullable fields
     */
    private val primitiveDefaultValues = mapOf(
        "kotlin.Char" to "\u0000",
        "kotlin.Byte" to "0",
        "kotlin.Short" to "0",
        "kotlin.Int" to "0",
        "kotlin.Long" to "0",
        "kotlin.Float" to "0.0",
        "kotlin.Double" to "0.0",
    )

    /**
     * Matched against kClass.simpleName, so any class with that simple name and property is
     * exempted.
     */
    private val probablyNullClassAndMemberExceptions = listOf(
        "CasinoGamesListDto" to "totalElements",

        "FreespinDto" to "playedCount",
        "LevelDto" to "order",
        "LoyaltyBonusDataDto" to "rolling_balance",
        "SocketBonusDto" to "rolling_balance",
        "SocketBonusDto" to "progress",

        "BalanceDto" to "amount",
    )

    // Temporarily makes the property accessible and restores the previous state afterwards
    private fun <V : Any, R> KProperty1<V, *>.withAccessibleProperty(action: (KProperty1<V, *>) -> R): R {
        val prevIsAccessible = isAccessible
        isAccessible = true
        val result = action(this)
        isAccessible = prevIsAccessible
        return result
    }

    private fun <V : Any> KProperty1<V, *>.getPropertyValue(instance: V): Any? {
        return withAccessibleProperty { it.get(instance) }
    }

    fun Any.collectSerializedNameMismatches(kClass: KClass<Any>): List<String> {
        val result = mutableListOf<String>()

        for (member in kClass.memberProperties) {
            val memberValue = member.getPropertyValue(this)
            var errorMessage: String? = null

            if (memberValue == null) {
                val isMemberNullable = member.returnType.isMarkedNullable
                // Only properties whose backing field has @SerializedName count; properties
                // without a backing field are never reported.
                val serializedNameAnnotation = member.javaField?.declaredAnnotations?.find { it is SerializedName } as? SerializedName

                if (!isMemberNullable && serializedNameAnnotation != null) {
                    // A null val id: String annotated @SerializedName("user_id") yields
                    // "[KProperty: id, Annotation: user_id]".
                    errorMessage = "[KProperty: ${member.name}, Annotation: ${serializedNameAnnotation.value}]"
                }
            }

            if (errorMessage != null) {
                result += errorMessage
            }
        }

        return result
    }

    /**
     * Kotlin-declared classes carry kotlin.Metadata at runtime, which separates them from Java
     * classes.
     */
    fun TypeToken<*>.isKotlinClass() = rawType.declaredAnnotations
        .any { it.annotationClass.qualifiedName == "kotlin.Metadata" }

    fun Any.collectPrimitiveDefaultMismatches(kClass: KClass<Any>): List<String> {
        val result = kClass.memberProperties
            .filter { member ->
                val memberClassName = member.returnType.toString()
                // A nullable Int? prints as kotlin.Int? and misses the map, so only non-null
                // primitives are checked.
                val hasMemberDefaultValue = primitiveDefaultValues.containsKey(memberClassName)
                // Compared as strings: Int 0 gives "0" and matches, 5 gives "5" and does not.
                hasMemberDefaultValue && primitiveDefaultValues[memberClassName] == member.getPropertyValue(this).toString()
            }
            .map { it.name }
            .filterNot { (kClass.simpleName to it) in probablyNullClassAndMemberExceptions }

        // With count and total both zero the log reads "...PROBABLY is null: count, total; either
        // make it...".
        if (result.isNotEmpty()) {
            "Not nullable members of ${kClass.simpleName} are PROBABLY is null: ".plus(
                result.joinToString(", ", postfix = "; ")
            ).plus("either make it nullable if it is really null in okhttp logs, or add exception to probablyNullClassAndMemberExceptions")
                .also { Logger.report(it) }
        }

        return result
    }

    fun KClass<*>.failOnNotNullableMembers(
        nullNotNullableNames: List<String>,
    ) {
        // Always throws; for UserDto the message reads "Not nullable members of UserDto is null:
        // [KProperty: id, Annotation: user_id];".
        val message = "Not nullable members of ${this.simpleName} is null: ".plus(
            nullNotNullableNames.joinToString(", ", postfix = ";")
        )

        throw JsonParseException(message)
    }
}
