package app.base64

/**
 * Таблицы для ускорения декодирования Base64
 *
 */
internal object Base64Tables {

    /**
     * Строит таблицу декодирования для заданного алфавита
     *
     * @param alphabet строка с символами Base64
     * @return массив индексов для каждого символа ASCII
     */
    fun buildDecodeTable(alphabet: String): IntArray {
        // Every byte value not in the alphabet maps to -1, which the decoder treats as a character
        // to skip.
        val table = IntArray(256) { -1 }

        for (index in alphabet.indices) {
            // Index 64 is given to '=', so padding decodes to a value of 64 or more and stops
            // output for that group.
            table[alphabet[index].code] = index
        }

        return table
    }
}
