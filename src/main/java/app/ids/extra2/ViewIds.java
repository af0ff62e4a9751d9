/*
 * Two view ids; secondaryViewId has the same value as CommonViewIds.containerId.
 */
package app.ids.extra2;

public final class ViewIds {
    // Идентификаторы элементов интерфейса
    public static int primaryViewId = 2131362858;
    public static int secondaryViewId = 2131363327;
}
