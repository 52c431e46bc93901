// Stand-in for Compose foundation's PagerState under the name the code uses: its current page and page count.
package unnamed

/** The page a pager shows; moving to another page recomposes what read the current one. */
class PagerState(initialPage: Int, private val pageCount: Function0<Any?>) {
    private val current = IntState(initialPage)

    fun currentPage(): Int = current.intValue()

    fun pageCount(): Int = (pageCount.invoke() as Number).toInt()

    /** animateScrollToPage(page): the pager shows page (kept within 0 until pageCount); the stand-in does not animate. */
    suspend fun animateScrollToPage(page: Int) {
        current.setIntValue(page.coerceIn(0, maxOf(pageCount() - 1, 0)))
    }
}
