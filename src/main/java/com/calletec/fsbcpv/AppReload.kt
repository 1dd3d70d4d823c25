/*
 * Wraps appReload with the states it fills as a no-argument function, so App can remember one
 * instance and use it both as the LaunchedEffect key and as the retry button's onClick.
 */
package com.calletec.fsbcpv

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class AppReload(private val scope: CoroutineScope, private val loading: MutableState<Boolean>, private val error: MutableState<String?>, private val context: Context, private val content: MutableState<JSONObject?>) : Function0<Unit> {
    override fun invoke() = appReload(scope, loading, error, context, content)
}
