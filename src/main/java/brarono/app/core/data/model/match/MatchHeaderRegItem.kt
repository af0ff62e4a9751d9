/*
 * Sealed MatchHeaderItem branch for the Reg items, which take only selectedByDefault.
 */
package brarono.app.core.data.model.match

sealed class MatchHeaderRegItem(selectedByDefault: Boolean) : MatchHeaderItem(selectedByDefault)
