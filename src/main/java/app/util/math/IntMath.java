package app.util.math;

import androidx.core.util.Preconditions;

/**
 * Arithmetic helpers for values of type {@code int}.
 */
public final class IntMath extends MathBase {

  /**
   * Returns the value nearest to {@code value} which is within the closed range {@code [min..max]}.
   *
   * <p>If {@code value} is within the range {@code [min..max]}, {@code value} is returned
   * unchanged. If {@code value} is less than {@code min}, {@code min} is returned, and if
   * {@code value} is greater than {@code max}, {@code max} is returned.
   *
   * @param value the {@code int} value to constrain
   * @param min the lower bound (inclusive) of the range to constrain {@code value} to
   * @param max the upper bound (inclusive) of the range to constrain {@code value} to
   */
  public static int clamp(int value, int min, int max) {
    // Rejecting an inverted range up front keeps the result well defined; with min 5 and max 2 the
    // nested min/max would quietly return 2 for every input.
    Preconditions.checkArgument(
        min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
    // Raising to min first and then lowering to max gives, for example, clamp(12, 0, 10) = 10,
    // clamp(-3, 0, 10) = 0 and clamp(7, 0, 10) = 7.
    return Math.min(Math.max(value, min), max);
  }

  /**
   * Returns the {@code int} nearest in value to {@code value}.
   *
   * @param value any {@code long} value
   * @return the same value cast to {@code int} if it is in the range
   *     {@code [Integer.MIN_VALUE, Integer.MAX_VALUE]}, or {@code Integer.MAX_VALUE} if it is
   *     too large, or {@code Integer.MIN_VALUE} if it is too small
   */
  public static int toIntSaturated(long value) {
    // Values beyond the int range stick to the nearest bound instead of wrapping; a plain cast of
    // 2147483648L would yield Integer.MIN_VALUE.
    if (value > Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    } else if(value < Integer.MIN_VALUE){
      return Integer.MIN_VALUE;
    }
    // Only reached when the value fits, so the narrowing cast loses nothing.
    return (int)value;
  }
}
