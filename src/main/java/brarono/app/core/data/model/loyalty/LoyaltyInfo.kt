/*
 * Groups one loyalty programme's levels, current-level tasks and cashback details, with type
 * telling casino from sport.
 */
package brarono.app.core.data.model.loyalty

data class LoyaltyInfo(
        val loyaltyLevelsInfo: List<LoyaltyLevelInfo>?,
        val currentLevelTasks: List<Task>?,
        val type: Int,
        val cashbackInfo: CashbackInfo?
) {

    /**
     * Values for the type field; nothing in the constructor restricts type to these two.
     */
    companion object {
        const val TYPE_CASINO = 0
        const val TYPE_SPORT = 1

        /**
         * Builds a placeholder with no levels or tasks but a default CashbackInfo, so cashbackInfo
         * is non-null even though the field allows null.
         */
        fun emptyCasinoInfo(): LoyaltyInfo {
            return LoyaltyInfo(
                    loyaltyLevelsInfo = null,
                    currentLevelTasks = null,
                    type = TYPE_CASINO,
                    cashbackInfo = CashbackInfo())
        }

        /**
         * Same placeholder as emptyCasinoInfo, tagged as sport.
         */
        fun emptySportInfo(): LoyaltyInfo {
            return LoyaltyInfo(
                    loyaltyLevelsInfo = null,
                    currentLevelTasks = null,
                    type = TYPE_SPORT,
                    cashbackInfo = CashbackInfo())
        }
    }
}
