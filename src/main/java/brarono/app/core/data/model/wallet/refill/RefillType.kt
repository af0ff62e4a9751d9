/*
 * Enum of refill kinds, each paired with the string that the data carries for it.
 */
package brarono.app.core.data.model.wallet.refill

enum class RefillType(val type: String) {
    UNKNOWN("n/a"),
    TEXT("text"),
    TEMPLATE_DESCRIPTION_FORM("template_description_form"),
    RICH_DESCRIPTION_FORM("rich_description_form"),
    FORM("form"),
    AUTO_SUBMIT_FORM("auto_submit_form"),
    BESTPAY_SUPER_INSTRA("bestpay_super_instra"),
    GOPAYPRO_C2C("Card2Card"),
    GOPAYPRO_B2B("Bank2Bank"),
    HIZLI_HAVALE("HizliHavale");

    companion object {
        /**
         * Built once from entries and keyed by each type string.
         */
        private val reverse = entries.associateBy(RefillType::type)
        /**
         * Lookup is exact and case-sensitive. "form" gives FORM, while "Form" or any string not
         * listed gives UNKNOWN.
         */
        internal fun fromType(type: String): RefillType = reverse[type] ?: UNKNOWN
    }
}
