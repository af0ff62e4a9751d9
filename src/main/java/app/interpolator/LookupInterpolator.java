/*
 * Maps animation progress through a table of output values sampled at evenly spaced inputs. Each
 * input is interpolated linearly between the two samples around it, and subclasses pass the table
 * to the constructor.
 */
package app.interpolator;

import android.view.animation.Interpolator;

abstract class LookupInterpolator implements Interpolator {
    private final float[] values;
    private final float stepSize;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // This is the spacing of the samples on the 0..1 input axis, so the table needs at least
        // two entries; with five values, each step is 0.25.
        this.stepSize = 1.0F / (float) (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        } else {
            // Example with values {0, 0.2, 1}: input 0.75 gives position 1 and weight 0.5, so the
            // result is 0.2 + 0.5 * 0.8 = 0.6. The min keeps position + 1 inside the array.
            int position = Math.min((int) ((float) (this.values.length - 1) * input), this.values.length - 2);
            float quantizedProgress = (float) position * this.stepSize;
            float diff = input - quantizedProgress;
            float weight = diff / this.stepSize;
            return this.values[position] + weight * (this.values[position + 1] - this.values[position]);
        }
    }
}
