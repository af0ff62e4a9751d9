/*
 * StateBase subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class DefaultState extends StateBase {

   public static final DefaultState INSTANCE = new DefaultState();

   public DefaultState() {
      super(0);
   }
}
