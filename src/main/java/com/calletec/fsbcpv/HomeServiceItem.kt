/*
 * Draws one Sunday service row. The item at position i is an index into services, and that entry's
 * title and time fill a DarkInfoCard.
 */
package com.calletec.fsbcpv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.json.JSONArray

internal class HomeServiceItem(private val items: List<Any?>, private val services: JSONArray) {
    @Composable operator fun invoke(scope: LazyItemScope, i: Int) {
        val s = services.getJSONObject((items[i] as Number).toInt())
        DarkInfoCard(s.string("title"), s.string("time"))
    }
}
