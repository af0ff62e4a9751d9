/*
 * Describes what a Kotlin type is built from: its declaration descriptor, type parameters,
 * supertypes and built-ins, plus whether it is denotable, and lets a KotlinTypeRefiner produce a
 * refined constructor.
 */
package app.type.model;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public interface TypeConstructor extends TypeConstructorMarker {
   @NotNull
   Collection<KotlinType> getSupertypes();

   @NotNull
   TypeConstructor refine(@NotNull KotlinTypeRefiner refiner);

   DeclarationDescriptor getDeclarationDescriptor();

   boolean isDenotable();

   @NotNull
   List<TypeParameterDescriptor> getParameters();

   @NotNull
   KotlinBuiltIns getBuiltIns();
}
