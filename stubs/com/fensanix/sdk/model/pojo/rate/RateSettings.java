// Stand-in for the chat SDK's RateSettings (the chat rating form's settings inside the chat
// config), which no registry serves: only the members the project calls. Moshi reads its fields
// by their JSON names; Type and Icon are read by RateSettingsTypeJsonAdapter and
// RateSettingsIconJsonAdapter and keep the name the server sends.
package com.fensanix.sdk.model.pojo.rate;

import com.squareup.moshi.Json;

public final class RateSettings {

    @Json(name = "custom_title")
    private String customTitle;
    @Json(name = "type")
    private Type type;
    @Json(name = "icon")
    private Icon icon;

    public String getCustomTitle() {
        return customTitle;
    }

    public Type getType() {
        return type;
    }

    public Icon getIcon() {
        return icon;
    }

    /** The kind of rating the form asks for, under the name the server gives it. */
    public static final class Type {
        private final String type;

        private Type(String type) {
            this.type = type;
        }

        public static Type a(String type) {
            return new Type(type);
        }

        public String getType() {
            return type;
        }

        public String e() {
            return type;
        }
    }

    /** The icon set the form shows, under the name the server gives it. */
    public static final class Icon {
        private final String icon;

        private Icon(String icon) {
            this.icon = icon;
        }

        public static Icon a(String icon) {
            return new Icon(icon);
        }

        public String getIcon() {
            return icon;
        }

        public String e() {
            return icon;
        }
    }
}
