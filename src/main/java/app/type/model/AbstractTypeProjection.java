/*
 * Gives type projections value semantics: two projections are equal when their star flag,
 * projection kind and type all match, and the hash mixes the kind with a term taken from the type,
 * so equal projections hash alike.
 */
package app.type.model;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class AbstractTypeProjection implements TypeProjection {
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TypeProjection)) {
         return false;
      } else {
         TypeProjection other = (TypeProjection)o;
         if (this.isStarProjection() != other.isStarProjection()) {
            return false;
         } else if (this.getProjectionKind() != other.getProjectionKind()) {
            return false;
         } else {
            return this.getType().equals(other.getType());
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.getProjectionKind().hashCode();
      // The second term is 19 when TypeUtils reports no expected type, else 17 for a star
      // projection, else the type's own hash.
      result = result * 31 + (TypeUtils.noExpectedType(this.getType()) ? 19 : (this.isStarProjection() ? 17 : this.getType().hashCode()));
      return result;
   }

   @Override
   public String toString() {
      if (this.isStarProjection()) {
         return "*";
      } else {
         // An invariant projection prints only its type; any other kind prints the kind, a space,
         // then the type.
         return this.getProjectionKind() == Variance.INVARIANT ? this.getType().toString() : this.getProjectionKind() + " " + this.getType();
      }
   }
}
