package app.logging2

/**
 * The settings type that logging configurations implement.
 */
interface FieldsHelper
