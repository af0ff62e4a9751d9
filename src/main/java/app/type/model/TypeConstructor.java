package app.type.model;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.builtins.BuiltIns;
import app.descriptors.DeclarationDescriptor;
import app.descriptors.ParameterDescriptor;
import app.type.marker.ConstructorMarker;
import app.type.refinement.TypeRefiner;

public interface TypeConstructor extends ConstructorMarker {
   @NotNull
   Collection<Type> getSupertypes();

   @NotNull
   TypeConstructor refine(@NotNull TypeRefiner refiner);

   DeclarationDescriptor getDeclarationDescriptor();

   boolean isDenotable();

   @NotNull
   List<ParameterDescriptor> getParameters();

   @NotNull
   BuiltIns getBuiltIns();
}
