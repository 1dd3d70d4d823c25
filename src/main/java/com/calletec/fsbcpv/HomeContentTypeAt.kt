/*
 * Maps a list position to the contentType result for the item at that position.
 */
package com.calletec.fsbcpv

internal class HomeContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(i: Int) = contentType(items[i])
}
