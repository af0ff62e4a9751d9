package ui.snap

/**
 * 当前 Snapped Item 位置监听器
 */
interface OnSnapPositionChangeListener {

    /**
     * 当位置改变时回调
     */
    fun onSnapPositionChanged(position: Int)
}
