/*
 * Event "userMenu_link_click" recording the clicked menu item's text, position and count, all
 * passed as strings.
 */
package brarono.app.core.data.model.analytics

class DrawerItemClick(clickedText: String, clickedPosition: String, count: String) :
        MixpanelEvent("userMenu_link_click",
                      listOf(NavTextParam(clickedText), NavPositionParam(clickedPosition), NavCountParam(count)))
