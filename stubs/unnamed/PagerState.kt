// Stand-in for Compose foundation's PagerState under the name the code uses: k() is the current page, n() the page count.
package unnamed

/** The page a pager shows; moving to another page recomposes what read the current one. */
class PagerState(initialPage: Int, private val pageCount: Function0<Any?>) {
    private val current = IntState(initialPage)

    /** currentPage. */
    fun k(): Int = current.intValue()

    /** pageCount. */
    fun n(): Int = (pageCount.invoke() as Number).toInt()

    /** animateScrollToPage(page): the pager shows page (kept within 0 until pageCount); the stand-in does not animate. */
    suspend fun animateScrollToPage(page: Int) {
        current.setIntValue(page.coerceIn(0, maxOf(n() - 1, 0)))
    }
}
