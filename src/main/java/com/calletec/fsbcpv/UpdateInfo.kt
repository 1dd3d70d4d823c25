/*
 * Holds the content's update block: the version that isNewer compares, the dialog text, and the
 * link the dialog opens.
 */
package com.calletec.fsbcpv

internal data class UpdateInfo(val versionName: String, val message: String, val url: String)
