package brarono.app.core.data.model.loyalty

/**
 * One entry of a loyalty level's task list: a QuestWrapper or an AchievementWrapper.
 */
abstract class Task
