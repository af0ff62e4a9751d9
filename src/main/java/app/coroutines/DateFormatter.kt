/*
 * Turns millisecond spans and timestamps into display text: countdowns, durations written unit by
 * unit from string resources, plural-aware elapsed labels, and today/tomorrow/date labels. Every
 * duration method splits millis the same way with TimeUnit: whole days first, then hours modulo
 * 24, minutes modulo 60 and seconds modulo 60. The day labels compare whole local dates through
 * localDayIndex, using the default Calendar zone. Parsing and ISO formatting build a new
 * SimpleDateFormat on each call with the default locale. One Moscow TimeZone is looked up once and
 * kept for the Moscow helpers.
 */
package app.coroutines

import android.content.Context
import app.core.resources.Plurals
import app.core.resources.Strings
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateFormatter {
    /**
     * Countdown parts as zero-padded strings. Every field starts empty, and toRemainingTime
     * assigns each one.
     */
    data class RemainingTime(
        var days: String = "",
        var hours: String = "",
        var minutes: String = "",
        var seconds: String = ""
    ) {
        /**
         * Days, hours and minutes are each left out when they are all zeros, while seconds are
         * always written. For example, days "00", hours "01", minutes "05" and seconds "09" give
         * "01:05:09".
         */
        fun format2(separator: String = ":"): String {
            val sb = StringBuilder()
            if (!isZero(days)) sb.append("$days$separator")
            if (!isZero(hours)) sb.append("$hours$separator")
            if (!isZero(minutes)) sb.append("$minutes$separator")
            sb.append(seconds)
            return sb.toString()
        }

        /**
         * Returns true when every char is '0'. An empty string also counts as zero because the
         * loop never runs.
         */
        private fun isZero(it: String): Boolean {
            val chars = it.toCharArray()
            for (char in chars) {
                if (char != '0') {
                    return false
                }
            }
            return true
        }

        companion object
    }

    /**
     * Returned by getMoscowTimeZone and used by currentMoscowMillis.
     */
    private val moscowTimeZone = TimeZone.getTimeZone("Europe/Moscow")
    /**
     * Positive for a future date and negative for a past one: a date 5000 ms ahead of now gives
     * 5000.
     */
    fun millisFromNow(date: Long) =
        date - Calendar.getInstance().time.time

    /**
     * Date only, in the default style and locale of DateFormat.getDateInstance and the default
     * time zone.
     */
    fun formatDate(ts: Long): String {
        return formatTimestamp(ts, DateFormat.getDateInstance())
    }

    fun format(ts: Long, dateFormat: DateFormat): String = formatTimestamp(ts, dateFormat)

    /**
     * Time left in the given unit formats: days (when any), hours, minutes, then seconds when a
     * seconds format is given; emptyFormat stands in when no part was written.
     */
    fun format(
        context: Context,
        millis: Long,
        hoursFormat: Int = Strings.durationHours,
        minutesFormat: Int = Strings.durationMinutes,
        secondsFormat: Int? = null,
        emptyFormat: Int? = null
    ): String {
        // Days always use Strings.durationDays here, and zero seconds are never shown. So with no
        // secondsFormat, 45000 ms yields "", and emptyFormat is used if it is given.
        val text = formatDuration(context, millis, Strings.durationDays, hoursFormat, minutesFormat, secondsFormat)
        return if (text.isEmpty() && emptyFormat != null) context.getString(emptyFormat) else text
    }

    /**
     * A countdown such as "01:05:09" (zero parts dropped, see RemainingTime.format2); negative
     * time counts as zero. formatRes, when given, takes the countdown as its one argument.
     */
    fun formatTimeLeft(context: Context, millis: Long, formatRes: Int? = null): String {
        // Negative millis are clamped to 0 first. For example, 3909000 ms splits into 0 d, 1 h, 5
        // min and 9 s, and the "00" days part is dropped.
        val time = toRemainingTime(millis.coerceAtLeast(0L)).format2()
        return if (formatRes != null) context.getString(formatRes, time) else time
    }

    fun formatTimestamp(ts: Long, dateFormat: DateFormat): String {
        // DateFormat.format(Object) takes the boxed Long as epoch millis.
        return dateFormat.format(ts)
    }

    /**
     * Minutes are not capped at 60, and seconds below 10 get a leading zero: 125 gives "2:05" and
     * 3700 gives "61:40".
     */
    fun formatMinutesSeconds(elapsedSeconds: Long): String {
        val minutes = elapsedSeconds / 60
        val seconds = elapsedSeconds % 60
        val secondsStr = if (seconds <= 9) String.format("0%d", seconds) else seconds
        return String.format("%d:%s", minutes, secondsStr)
    }

    /**
     * Each nonzero unit is written through its format resource, with separator placed only between
     * written parts. A zero unit is skipped even when it lies between others, so 86460000 ms (1 d,
     * 0 h, 1 min) writes only days and minutes.
     */
    fun formatDuration(
        context: Context,
        millis: Long,
        daysFormat: Int = Strings.durationDays,
        hoursFormat: Int = Strings.durationHours,
        minutesFormat: Int = Strings.durationMinutes,
        secondsFormat: Int? = null,
        showZeroSeconds: Boolean = false,
        separator: String = " "
    ): String {
        val sb = StringBuilder()
        // toDays truncates, so 47 h 59 min counts as 1 day.
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        if (days > 0) {
            sb.append(
                context.getString(
                    daysFormat,
                    days
                )
            )
        }
        // Hours within the day: a span of 26 hours in total gives 2.
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % TimeUnit.DAYS.toHours(1)
        if (hours > 0) {
            if (days > 0) sb.append(separator)
            sb.append(context.getString(hoursFormat, hours))
        }
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)
        if (minutes > 0) {
            // A larger unit is nonzero exactly when it was written, so this check puts the
            // separator only after text that is really there.
            if (hours > 0 || days > 0) sb.append(separator)
            sb.append(context.getString(minutesFormat, minutes))
        }
        if (secondsFormat != null) {
            // Seconds within the minute. For example, 90061000 ms is 1 d, 1 h, 1 min and 1 s, and
            // with secondsFormat set, all four parts are written.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
            // Zero seconds are appended only when showZeroSeconds is set.
            if (seconds > 0 || showZeroSeconds) {
                if (minutes > 0 || hours > 0 || days > 0) sb.append(separator)
                sb.append(context.getString(secondsFormat, seconds))
            }
        }
        // Returns "" when nothing was appended, for example for 30000 ms without secondsFormat.
        return sb.toString()
    }

    /**
     * Uses the same unit split as formatDuration, but every part is kept. For example, 3909000 ms
     * gives "00", "01", "05" and "09".
     */
    fun toRemainingTime(millis: Long): RemainingTime {
        val parts = RemainingTime()

        val days = TimeUnit.MILLISECONDS.toDays(millis)
        // Values from 0 to 9 get a leading "0". Days are not capped, so 100 days gives "100".
        parts.days = if (days > 9) days.toString() else "0$days"

        val hours = TimeUnit.MILLISECONDS.toHours(millis) % TimeUnit.DAYS.toHours(1)
        parts.hours = if (hours > 9) hours.toString() else "0$hours"

        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)
        parts.minutes = if (minutes > 9) minutes.toString() else "0$minutes"

        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        parts.seconds = if (seconds > 9) seconds.toString() else "0$seconds"

        return parts
    }

    /**
     * Writes the first nonzero unit and the next smaller one, each through its plural resource.
     * The second unit is shown even when it is zero. When days, hours and minutes are all zero,
     * only seconds are written.
     */
    fun formatElapsed(context: Context, millis: Long): String {
        // Values are narrowed to Int because getQuantityString takes an Int quantity.
        val days = TimeUnit.MILLISECONDS.toDays(millis).toInt()
        val hours =
            (TimeUnit.MILLISECONDS.toHours(millis) % TimeUnit.DAYS.toHours(1)).toInt()
        val minutes =
            (TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)).toInt()
        val seconds =
            (TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)).toInt()
        // For example, 3725000 ms is 1 h, 2 min and 5 s. It takes the hours branch and yields the
        // hours plural for 1 and the minutes plural for 2, and the 5 seconds are dropped.
        return if (days != 0) String.format(
            "%s %s",
            context.resources.getQuantityString(
                Plurals.days,
                days,
                days
            ),
            context.resources.getQuantityString(
                Plurals.hours,
                hours,
                hours
            )
        ) else if (hours != 0) String.format(
            "%s %s",
            context.resources.getQuantityString(
                Plurals.hours,
                hours,
                hours
            ),
            context.resources.getQuantityString(
                Plurals.minutes,
                minutes,
                minutes
            )
        ) else if (minutes != 0) String.format(
            "%s %s",
            context.resources.getQuantityString(
                Plurals.minutes,
                minutes,
                minutes
            ),
            context.resources.getQuantityString(
                Plurals.seconds,
                seconds,
                seconds
            )
        ) else context.resources.getQuantityString(
            Plurals.seconds,
            seconds,
            seconds
        )
    }

    /**
     * No zone is set on the formatter, and the quoted 'Z' is matched only as literal text, so the
     * text is read in the default time zone. Text that does not fit format throws ParseException.
     * The elvis gives 0 if parse yields null.
     */
    @Throws(ParseException::class)
    fun parseDate(date: String, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): Long {
        return SimpleDateFormat(
            format,
            Locale.getDefault()
        ).parse(date)?.time ?: 0
    }

    /**
     * Formats now as GMT wall-clock text, then parses that text back in the default zone. The
     * result is therefore shifted by the default zone's GMT offset: in a zone 3 hours ahead it is
     * about 3 hours less than System.currentTimeMillis(). Milliseconds carry through the SSS
     * field.
     */
    fun currentGmtMillis(): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val currentTime = sdf.format(Date(System.currentTimeMillis()))
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(currentTime).time
    }

    /**
     * Returns the same instance on every call.
     */
    fun getMoscowTimeZone(): TimeZone {
        return moscowTimeZone
    }

    fun currentMoscowMillis(): Long {
        return Calendar.getInstance(moscowTimeZone).timeInMillis
    }

    /**
     * Both formatters use the default zone, so the day written as dd.MM.yyyy is the day in the
     * input text. Input that does not match throws ParseException.
     */
    @Throws(ParseException::class)
    fun formatIsoDate(date: String): String {
        val parsedDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(
                date
            )
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(parsedDate)
    }

    /**
     * Days since the epoch in the calendar's own zone, so consecutive local dates differ by one.
     */
    private fun localDayIndex(calendar: Calendar): Long =
        TimeUnit.MILLISECONDS.toDays(
            calendar.timeInMillis + calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET]
        )

    /**
     * Shows today or tomorrow by local date. Any other day is shown as the day of the month
     * followed by the full month name in the default locale.
     */
    fun formatDayLabel(
        context: Context,
        beginAtMillis: Long,
        dateFormat: String = "dd.MM"
    ): CharSequence {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Whole local dates are compared below, so other months and years are told apart.
        val currentDay = localDayIndex(calendar)

        calendar.timeInMillis = beginAtMillis
        // Read after the calendar is moved to beginAtMillis, so this is the event's day in the
        // default zone.
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Past days, and days two or more ahead, fall to the else branch.
        return when (localDayIndex(calendar)) {
            currentDay -> context.getString(Strings.today)
            currentDay + 1 -> context.getString(Strings.tomorrow)
            else -> String.format(
                "%s %s",
                day,
                calendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    Locale.getDefault()
                )
            )
        }
    }

    /**
     * Today and tomorrow show the time followed by the localized word. Other days use dateFormat,
     * whose default also carries the time.
     */
    fun formatDayTimeLabel(
        context: Context,
        beginAtMillis: Long,
        dateFormat: String = "dd.MM HH:mm",
        timeFormat: String = "HH:mm"
    ): CharSequence {
        // One Calendar is reused: the current day index must be read before the calendar is moved
        // to beginAtMillis, because localDayIndex reads the calendar's current time.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val currentDay = localDayIndex(calendar)

        calendar.timeInMillis = beginAtMillis
        val day = localDayIndex(calendar)

        val simpleDate: String = when (day) {
            currentDay -> {
                val today = context.getString(Strings.today)
                formatTimestamp(
                    beginAtMillis,
                    SimpleDateFormat(timeFormat, Locale.getDefault())
                ) + " " + today
            }
            currentDay + 1 -> {
                val today = context.getString(Strings.tomorrow)
                formatTimestamp(
                    beginAtMillis,
                    SimpleDateFormat(timeFormat, Locale.getDefault())
                ) + " " + today
            }
            else -> formatTimestamp(
                beginAtMillis,
                SimpleDateFormat(dateFormat, Locale.getDefault())
            )
        }
        return simpleDate
    }

    fun formatDayOrDate(
        context: Context,
        beginAtMillis: Long,
        dateFormat: String = "dd.MM"
    ): CharSequence {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val currentDay = localDayIndex(calendar)

        calendar.timeInMillis = beginAtMillis
        val day = localDayIndex(calendar)

        // Today and tomorrow by whole local date; other days are formatted with dateFormat.
        return when (day) {
            currentDay -> context.getString(Strings.today)
            currentDay + 1 -> context.getString(Strings.tomorrow)
            else -> formatTimestamp(
                beginAtMillis,
                SimpleDateFormat(dateFormat, Locale.getDefault())
            )
        }
    }

    /**
     * Always returns three entries, for days, hours and minutes. A leading zero unit is null, and
     * once a larger unit is nonzero, smaller ones are written even at 0. For example, 3600000 ms
     * gives null, hours text for 1 and minutes text for 0, while 30000 ms gives three nulls.
     */
    fun formatDurationParts(
        context: Context,
        millis: Long,
        daysFormat: Int = Strings.durationDays,
        hoursFormat: Int = Strings.durationHours,
        minutesFormat: Int = Strings.durationMinutes
    ): List<String?> {
        val duration = mutableListOf<String?>()
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        if (days > 0) {
            duration.add(
                context.getString(
                    daysFormat,
                    days
                )
            )
        } else
            duration.add(null)

        val hours = TimeUnit.MILLISECONDS.toHours(millis) % TimeUnit.DAYS.toHours(1)
        // Written whenever days are nonzero, so a zero hour between days and minutes keeps its
        // slot as text.
        if (hours > 0 || days > 0) {
            duration.add(context.getString(hoursFormat, hours))
        } else
            duration.add(null)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)
        if (minutes > 0 || hours > 0 || days > 0) {
            duration.add(context.getString(minutesFormat, minutes))
        } else
            duration.add(null)

        return duration
    }
}
