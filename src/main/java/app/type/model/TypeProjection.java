package app.type.model;

import org.jetbrains.annotations.NotNull;

import app.type.marker.ProjectionMarker;
import app.type.refinement.TypeRefiner;

public interface TypeProjection extends ProjectionMarker {
   boolean isStarProjection();

   @NotNull
   TypeProjection refine(@NotNull TypeRefiner refiner);

   @NotNull
   ProjectionKind getProjectionKind();

   @NotNull
   Type getType();
}
