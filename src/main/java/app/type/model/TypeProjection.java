/*
 * Describes one type argument as a KotlinType with a Variance kind or a star flag, which
 * AbstractTypeProjection uses for equality, hashing and text.
 */
package app.type.model;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

public interface TypeProjection extends TypeArgumentMarker {
   boolean isStarProjection();

   @NotNull
   TypeProjection refine(@NotNull KotlinTypeRefiner refiner);

   @NotNull
   Variance getProjectionKind();

   @NotNull
   KotlinType getType();
}
