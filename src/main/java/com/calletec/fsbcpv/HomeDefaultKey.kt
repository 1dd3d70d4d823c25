/*
 * Returns null for any item; homePage uses it as the services' content type.
 */
package com.calletec.fsbcpv

internal object HomeDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?) = null
}
