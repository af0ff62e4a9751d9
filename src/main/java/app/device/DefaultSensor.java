/*
 * SensorBase subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class DefaultSensor extends SensorBase {

    public static final DefaultSensor INSTANCE = new DefaultSensor();

    public DefaultSensor() {
        super(0);
    }
}
