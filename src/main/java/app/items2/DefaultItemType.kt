/*
 * Passes 14 and ItemDefaults to BaseItem; ItemDelegate uses the same 14.
 */
package app.items2

import app.chat.model.BaseItem

public class DefaultItemType : BaseItem(14, ItemDefaults) {
}
