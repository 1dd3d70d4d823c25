/*
 * Maps a list position to the contentType result for its item; morePage passes MoreDefaultKey.
 */
package com.calletec.fsbcpv

internal class MoreContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(i: Int) = contentType(items[i])
}
