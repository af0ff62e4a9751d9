package app.util.math;

/**
 * Base of the static math helpers; they are used through their static methods only.
 */
public abstract class MathBase {
  MathBase() {}
}
