/*
 * Gson model of a response status holding a status string, a success flag and popup text, where
 * isSuccess combines the first two.
 */
package brarono.app.core.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("popup_text")
    private String popupText;
    public static final String OK = "ok";
    public static final String ERROR = "error";

    public String getPopupText() {
        return this.popupText;
    }

    public String getStatus() {
        return this.status;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public Boolean isSuccess() {
        // True when status is "ok" in any letter case or when success is TRUE, since && binds
        // before ||. For example, status "OK" with success null gives true, status "error" with
        // success false gives false, and both null gives false.
        return this.status != null && this.status.toLowerCase().contentEquals("ok") || this.success != null && this.success;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
