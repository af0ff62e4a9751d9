/*
 * Holds a payment template's type and a list of named parameters, and exposes known parameters
 * such as bank name, purse number or QR code link as read-only properties looked up by name. Each
 * lookup scans the list and falls back to an empty string, so a missing parameter never yields
 * null. Parceling writes the type, the list size, then each Parameter in order, and the parcel
 * constructor reads that same sequence back.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TemplateDescriptionForm(
    @SerializedName("templateType")
    val templateType: String,
    @SerializedName("parameterList")
    val templateParams: List<Parameter>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Parameter>(size).apply { repeat(size) { add(Parameter.CREATOR.createFromParcel(parcel)) } }
        }
    )

    /**
     * Returns the value of the first parameter with this exact name, so any later duplicates are
     * ignored; a list with no "bank_name" entry gives "" for bankName.
     */
    private fun getParamValueOrEmpty(name: String): String {
        return templateParams.firstOrNull { it.name == name }?.value ?: ""
    }

    val bankName: String
        get() = getParamValueOrEmpty(PARAM_VALUE_BANK_NAME)

    val purseName: String
        get() = getParamValueOrEmpty(PARAM_VALUE_PURSE_NAME)

    val purseNumber: String
        get() = getParamValueOrEmpty(PARAM_VALUE_PURSE_NUMBER)

    val linkUrl: String
        get() = getParamValueOrEmpty(PARAM_VALUE_LINK_URL)

    val qrCodeLink: String
        get() = getParamValueOrEmpty(PARAM_VALUE_QR_CODE_LINK)

    val description: String
        get() = getParamValueOrEmpty(PARAM_VALUE_DESCRIPTION)

    val textMobile: String
        get() = getParamValueOrEmpty(PARAM_VALUE_TEXT_MOBILE).replace("<br>", "\n")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(templateType)
            writeInt(templateParams.size)
            templateParams.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TemplateDescriptionForm> {
        /**
         * Property marker checked by Parameter.isCopyable; the PARAM_VALUE_ names below are the
         * parameter names that the getters above look up.
         */
        const val PROPERTY_COPYABLE = "copyable"
        const val PARAM_VALUE_BANK_NAME = "bank_name"
        const val PARAM_VALUE_PURSE_NAME = "purse_name"
        const val PARAM_VALUE_PURSE_NUMBER = "purse_number"
        const val PARAM_VALUE_QR_CODE_LINK = "qr_code_link"
        const val PARAM_VALUE_LINK_URL = "link_url"
        const val PARAM_VALUE_DESCRIPTION = "description"
        const val PARAM_VALUE_TEXT_MOBILE = "text_mobile"

        const val TYPE_NAGAD = "nagad"
        const val TYPE_BKASH = "bkash"
        const val TYPE_ROCKET = "rocket"
        const val TYPE_MANUAL_EASYPAISA = "manual_easypaisa"
        const val TYPE_MANUAL_BANK_TRANSFER_PKR = "manual_bank_transfer_pkr"
        const val TYPE_MANUAL_JAZZCASH = "manual_jazzcash"
        const val TYPE_PAYTM_AUTO = "paytm_auto"
        const val TYPE_PHONE_PE_MT = "phone_pe_mt"
        const val TYPE_G_PAY_MT = "g_pay_mt"


        override fun createFromParcel(parcel: Parcel): TemplateDescriptionForm = TemplateDescriptionForm(parcel)

        override fun newArray(size: Int): Array<TemplateDescriptionForm?> = arrayOfNulls(size)
    }

    data class Parameter(
        @SerializedName("name")
        val name: String,
        @SerializedName("properties")
        var properties: List<String>?,
        @SerializedName("value")
        val value: String
    ) : Parcelable {

        /**
         * Read order must mirror writeToParcel: name, properties, value. createStringArrayList
         * returns null when a null list was written, so properties keeps its null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList(),
            parcel.readString()!!
        )

        val isCopyable: Boolean
            get() = properties?.contains(TemplateDescriptionForm.PROPERTY_COPYABLE) ?: false

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeStringList(properties)
                writeString(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<Parameter> {
            override fun createFromParcel(parcel: Parcel): Parameter = TemplateDescriptionForm.Parameter(parcel)
            override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
        }
    }
}
