/*
 * Maps a list position to the key function's result for the item at that position.
 */
package com.calletec.fsbcpv

internal class MoreKeyAt(private val key: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(i: Int) = key(items[i])
}
