package app.factory2;

/**
 * The value that {@link FactoryProvider} builds anew on each get().
 */
public final class ProvidedValue {
}
