/*
 * Two display modes for the broadcast widget: default or picture-in-picture.
 */
package brarono.app.core.data.model.match

enum class BroadcastWidgetState {
    Default, PictureInPicture;
}
