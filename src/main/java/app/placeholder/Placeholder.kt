package app.placeholder

class Placeholder {
    companion object {

        // Always builds six placeholders; size is not used.
        fun createPlaceholders(size: Int): List<Placeholder> {
            // Six fixed items are enough to fill the loading view.
            return buildList {
                for (i in 0 until 6) {
                    add(Placeholder())
                }
            }
        }
    }
}
