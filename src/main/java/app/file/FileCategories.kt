/*
 * Maps file extensions to one of four category strings: photo, document, audio or video.
 */
package app.file

/**
 * Holds only companion data, so both maps are read as FileCategories.categoryByExtension or
 * FileCategories.previewCategoryByExtension without an instance.
 */
class FileCategories {
    companion object {
        /**
         * Keys are lowercase and have no dot, and the lookup is exact, so "JPG" or ".jpg" returns
         * null and callers need a fallback. Archives and fonts also count as "document". If a key
         * were listed twice, mapOf would keep the last pair.
         */
        val categoryByExtension = mapOf(
            // Images
            Pair("jpg", "photo"),
            Pair("jpeg", "photo"),
            Pair("png", "photo"),
            Pair("gif", "photo"),
            Pair("svg", "photo"),
            Pair("webp", "photo"),
            Pair("psd", "photo"),
            Pair("djvu", "photo"),

            // Documents
            Pair("txt", "document"),
            Pair("pdf", "document"),
            Pair("csv", "document"),
            Pair("log", "document"), // plain text
            Pair("ics", "document"), // plain text of calendar
            Pair("odt", "document"), // open office doc
            Pair("html", "document"),
            Pair("css", "document"),
            Pair("xlsx", "document"),
            Pair("pptx", "document"),
            Pair("odp", "document"),
            Pair("ods", "document"),
            Pair("vsd", "document"), // visio drawing
            Pair("rtf", "document"),
            Pair("ttf", "document"),   // font


            // Microsoft Word
            Pair("doc", "document"),
            Pair("docx", "document"),

            Pair("json", "document"),  // text-based

            Pair("ppt", "document"),
            Pair("xls", "document"),

            Pair("epub", "document"),

            // Archives
            Pair("rar", "document"),
            Pair("tar", "document"),
            Pair("7z", "document"),
            Pair("gz", "document"),
            Pair("zip", "document"),

            // Audios
            Pair("aac", "audio"),
            Pair("mp3", "audio"),
            Pair("oga", "audio"),
            Pair("wav", "audio"),

            // Videos
            Pair("mp4", "video"),
            Pair("mp4a", "video"),
            Pair("mov", "video"),
            Pair("webm", "video"),
            Pair("weba", "video"),
            Pair("ogv", "video"),
            Pair("avi", "video"),
            Pair("mpeg", "video"),
        )

        /**
         * A four-entry subset whose values match categoryByExtension. For example "png" gives
         * "photo" in both maps, but "gif" gives null here.
         */
        val previewCategoryByExtension = mapOf(
            Pair("jpg", "photo"),
            Pair("jpeg", "photo"),
            Pair("png", "photo"),
            Pair("txt", "document")
        )
    }
}
