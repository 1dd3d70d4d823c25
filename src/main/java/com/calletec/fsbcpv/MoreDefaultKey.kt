/*
 * Returns null for any item; morePage uses it as the birthdays' content type.
 */
package com.calletec.fsbcpv

internal object MoreDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?) = null
}
