/*
 * Launches MainActivity on a fixed local URL, waits until loading ends and prints the full
 * semantics tree.
 */
package com.calletec.fsbcpv

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (README): opens the app on the content that stubs/serve.py serves and prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun start() {
        // Port 8000 is fixed, so serve.py must already be running there.
        prefs(ApplicationProvider.getApplicationContext()).edit().putString("contentUrl", "http://127.0.0.1:8000/app.json").commit()
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
        // Loading counts as done once no indeterminate progress indicator remains; the test fails
        // if one remains after 10 seconds.
        rule.waitUntil(10_000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        // The unlimited depth prints every nested node, not only the top levels.
        println(rule.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE))
    }
}
