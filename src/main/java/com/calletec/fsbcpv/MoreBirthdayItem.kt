/*
 * Draws one birthday row. The item at position i is an index into birthdays, and that entry's name
 * and birthday fields fill a DarkInfoCard.
 */
package com.calletec.fsbcpv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.json.JSONArray

internal class MoreBirthdayItem(private val items: List<Any?>, private val birthdays: JSONArray) {
    @Composable operator fun invoke(scope: LazyItemScope, i: Int) {
        val b = birthdays.getJSONObject((items[i] as Number).toInt())
        DarkInfoCard(b.string("name"), b.string("birthday"))
    }
}
