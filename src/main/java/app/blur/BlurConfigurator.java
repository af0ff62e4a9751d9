package app.blur;

/**
 * Blur viewData configuration to override defaults from xml
 * attributes or other attr changing.
 */
public interface BlurConfigurator {

    /**
     * Radius of blur. Defaults for RenderScriptBlur = 6
     */
    BlurConfigurator setRadius(float radius);

    /**
     * Sets if blurring enabled or disabled.
     */
    BlurConfigurator setEnabled(boolean isEnabled);
}
