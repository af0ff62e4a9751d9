package app.core.viewmodel

/**
 * Marks a screen that lists the categories of a sport section; it declares no members.
 */
interface CategoryScreen
