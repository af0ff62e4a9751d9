/*
 * Lets an Achievement be used wherever a Task is expected, by wrapping it.
 */
package brarono.app.core.data.model.loyalty

data class AchievementWrapper(val achievement: Achievement) : Task()
