/*
 * Models a nested sports line tree read from JSON with Gson annotations, going from the root
 * response through line groups, sports, super categories and subcategories down to individual
 * lines. Each leaf Line implements the shared Line interface over its own Outcome type. Most of
 * its match-related members are not stored on the line but delegate to the nested Match object, so
 * setting score, period code, match time or the top flag on a Line writes straight into that
 * Match. Outcome implements the shared Outcome model and keeps every field mutable so it can be
 * updated in place.
 */
package brarono.app.core.data.model.sport

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import brarono.app.core.data.model.markets.SoccerTypes
import brarono.app.core.data.model.markets.Stat

/**
 * Root of the response: a role flag plus the list of line groups.
 */
data class LineHierarchy(
    @SerializedName("is_granted_role_user")
    val isGrantedRoleUser: Boolean,
    @SerializedName("lines_hierarchy")
    val linesHierarchy: List<LinesHierarchy>
) {
    /**
     * The sports of a group come from the key "line_category_dto_collection", so the Kotlin name
     * and the JSON key differ; type is nullable.
     */
    data class LinesHierarchy(
        @SerializedName("line_category_dto_collection")
        val sports: List<Sport>,
        @SerializedName("line_type_title")
        val lineTypeTitle: String,
        @SerializedName("type")
        val type: Int?
    ) {
        /**
         * A sport node; icon is read from "image_name" and id may be null, while aliases and
         * superCategories are declared non-null lists.
         */
        data class Sport(
            @SerializedName("code")
            val code: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("image_name")
            val icon: String?,
            @SerializedName("id")
            val id: Long?,
            @SerializedName("aliases")
            val aliases: List<Alias>,
            @SerializedName("line_supercategory_dto_collection")
            val superCategories: List<SuperCategory>
        ) {
            /**
             * Rebuilt on every access with associateBy, so when two aliases share a key the later
             * one wins: [("a","X"),("a","Y")] gives {"a":"Y"}. An empty aliases list gives an
             * empty map.
             */
            val aliasTranslations: Map<String, String>
                get() = aliases.associateBy({ it.alias }, { it.translation })

            /**
             * One key/translation pair feeding aliasTranslations.
             */
            data class Alias(
                @SerializedName("alias")
                val alias: String,
                @SerializedName("translation")
                val translation: String
            )

            /**
             * Groups subcategories, which are read from "line_subcategory_dto_collection".
             */
            data class SuperCategory(
                @SerializedName("id")
                val id: Long,
                @SerializedName("line_subcategory_dto_collection")
                val subCategories: List<SubCategory>,
                @SerializedName("title")
                val title: String
            ) {
                // Holds the lines of one subcategory; title and titleOld are both declared
                // non-null.
                data class SubCategory(
                    @SerializedName("id")
                    val id: Long,
                    @SerializedName("line_dto_collection")
                    val lines: List<Line>,
                    @SerializedName("title")
                    val title: String,
                    @SerializedName("title_old")
                    val titleOld: String,
                    @SerializedName("in_favorites")
                    val inFavorites: Boolean
                ) {
                    /**
                     * Constructor values implement interface members directly. Status, favorites,
                     * cyber flag and the market count (from "other_outcomes_qty") are var so they
                     * can change in place, and outcomes is a MutableList.
                     */
                    data class Line(
                        @SerializedName("match")
                        val match: Match,
                        @SerializedName("top")
                        val topLine: Boolean,
                        @SerializedName("outcomes")
                        override val outcomes: MutableList<Outcome>,
                        @SerializedName("id")
                        override val lineId: Long,
                        @SerializedName("status")
                        override var status: Int,
                        @SerializedName("in_favorites")
                        override var inFavorites: Boolean,
                        @SerializedName("is_cyber")
                        override var isCyber: Boolean,
                        @SerializedName("other_outcomes_qty")
                        override var availableMarkets: Int
                    ) : brarono.app.core.data.model.sport.Line<Line.Outcome> {
                        /**
                         * Start time comes from the match, not from a line field.
                         */
                        override val beginAt: Long
                            get() = match.beginAt

                        /**
                         * True only when the widget list is both non-null and non-empty.
                         */
                        override val hasWidgets: Boolean
                            get() = !match.widgets.isNullOrEmpty()

                        /**
                         * Takes the first widget whose name equals "LiveStreamWidget" exactly,
                         * case included. The result is null when widgets is null or when no widget
                         * matches.
                         */
                        override val liveStreamWidgetUrl: String?
                            get() = match.widgets?.firstOrNull { it.name == "LiveStreamWidget" }?.url

                        override val matchId: Long
                            get() = match.id

                        /**
                         * A string code backed by Match.periodNumber, which is read from JSON
                         * "set_number"; the setter writes through to the match.
                         */
                        override var matchPeriodCode: String?
                            get() = match.periodNumber
                            set(value) {
                                match.periodNumber = value
                            }

                        /**
                         * Counts the entries in the set scores map rather than parsing the period
                         * code. For example, two set score entries give 2, and a null map gives
                         * null.
                         */
                        override val matchPeriodNumber: Int?
                            get() = match.scores?.size

                        /**
                         * Reads and writes Match.matchTime, so the line and its match always
                         * agree.
                         */
                        override var matchTime: Int?
                            get() = match.matchTime
                            set(value) {
                                match.matchTime = value
                            }

                        override val matchTitle: String?
                            get() = match.title

                        /**
                         * Writes through to Match.score; any other holder of the same Match object
                         * sees the new value too.
                         */
                        override var score: String?
                            get() = match.score
                            set(value) {
                                match.score = value
                            }

                        override val stat: Stat?
                            get() = match.stat

                        override val team1: brarono.app.core.data.model.sport.Line.Team
                            get() = match.team1

                        override val team2: brarono.app.core.data.model.sport.Line.Team
                            get() = match.team2

                        /**
                         * Backed by Match.inTop, which is separate from the constructor's topLine
                         * that is read from the line's own "top" key.
                         */
                        override var top: Boolean
                            get() = match.inTop
                            set(value) {
                                match.inTop = value
                            }

                        /**
                         * Declared nullable but starts at 0. It and streamsAvailable carry no
                         * SerializedName and are declared in the class body.
                         */
                        override var lineType: Int? = 0

                        override var streamsAvailable: Boolean = true

                        /**
                         * Serializable match data. Its var fields inTop, score, periodNumber and
                         * matchTime are the ones Line's setters change, and widgets is also
                         * mutable.
                         */
                        data class Match(
                            @SerializedName("begin_at")
                            val beginAt: Long,
                            @SerializedName("id")
                            val id: Long,
                            @SerializedName("in_top")
                            var inTop: Boolean,
                            @SerializedName("match_in_campaign")
                            val matchInCampaign: Boolean?,
                            @SerializedName("score")
                            var score: String?,
                            @SerializedName("set_number")
                            var periodNumber: String?,
                            @SerializedName("set_scores")
                            val scores: Map<String, SoccerTypes>?,
                            @SerializedName("stat")
                            val stat: Stat?,
                            @SerializedName("team1")
                            val team1: Team,
                            @SerializedName("team2")
                            val team2: Team,
                            @SerializedName("title")
                            val title: String?,
                            @SerializedName("match_time")
                            var matchTime: Int?,
                            @SerializedName("widgets")
                            var widgets: List<Widget>?
                        ) : Serializable {
                            /**
                             * Team implementation; the image name is read from "_image_name", with
                             * a leading underscore, and the id is not part of the interface.
                             */
                            data class Team(
                                @SerializedName("id")
                                val id: Long,
                                @SerializedName("_image_name")
                                override val imageName: String,
                                @SerializedName("title")
                                override val title: String
                            ) : brarono.app.core.data.model.sport.Line.Team

                            /**
                             * A named widget with its URL; the name is what liveStreamWidgetUrl
                             * matches on.
                             */
                            data class Widget(
                                @SerializedName("name")
                                val name: String,
                                @SerializedName("url")
                                val url: String
                            ) : Serializable
                        }

                        /**
                         * selected and typeTitle have no SerializedName, so Gson maps them by
                         * field name. oddTitle defaults to an empty string.
                         */
                        data class Outcome(
                            override var selected: Boolean,
                            @SerializedName("active")
                            override var active: Boolean,
                            @SerializedName("odd")
                            override var odd: Double,
                            @SerializedName("closed")
                            override var closed: Boolean,
                            @SerializedName("id")
                            override var id: Long,
                            @SerializedName("line_id")
                            override var lineId: Long,
                            @SerializedName("alias")
                            override var alias: String?,
                            @SerializedName("title")
                            override var title: String?,
                            override var oddTitle: String = "",
                            override var typeTitle: String
                        ) : brarono.app.core.data.model.Outcome
                    }
                }
            }
        }
    }
}
