/*
 * Robolectric tests drive MainActivity against a local HttpServer that serves the parsed
 * stubs/app.json, then check what the screen shows and which intents the app starts. Each test
 * serves first, so the stored contentUrl is in place, then launches and waits for the text it
 * expects. Taps on links are checked through the shadow application, which records started
 * activities instead of running them. The server and scenario fields carry state between the
 * helpers, and stop closes both after every test.
 */
package com.calletec.fsbcpv

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The empty rule does not start an activity itself, so each test launches MainActivity through
     * ActivityScenario and the rule only finds and drives the composed nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for every test, so this object is parsed again each time, and
     * the edit in newerVersionShowsTheUpdatePrompt does not reach other tests.
     */
    private val content = JSONObject(File("stubs/app.json").readText())
    private var server: HttpServer? = null
    private var scenario: ActivityScenario<MainActivity>? = null

    @After fun stop() {
        scenario?.close()
        server?.stop(0)
    }

    /** Serves content on 127.0.0.1 (on port, or a free one) and points the app's contentUrl at it. */
    private fun serve(port: Int = 0): Int {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            // Every path gets the same JSON body, and a length of 0 makes the server send the body
            // chunked instead of announcing its size.
            createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write(content.toString().toByteArray()) } }
            start()
        }
        // With port 0 the operating system picks a free port, and this reads back the real one, so
        // the URL and the return value point at it.
        val served = server!!.address.port
        // commit writes synchronously, so the activity launched next already reads the new URL.
        prefs(app).edit().putString("contentUrl", "http://127.0.0.1:$served/app.json").commit()
        return served
    }

    /** Opens the app, after closing the one opened before. */
    private fun launch(welcomed: Boolean = true) {
        // With welcomed false the flag is left as it is, so the welcome screen shows only if the
        // app has not yet stored the flag itself.
        if (welcomed) prefs(app).edit().putBoolean("welcomed", true).commit()
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Fails the test if no node with this text appears within 10 seconds.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /**
     * Expects exactly one scrollable container and scrolls it until the node with the text is
     * composed.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))

    /**
     * Each call removes the recorded intent it returns, so a second call sees only later starts,
     * and null means nothing was started.
     */
    private fun opened(): Intent? = shadowOf(app).nextStartedActivity

    @Test fun homeShowsTheServedContentAndOpensDirections() {
        serve()
        launch()
        waitFor("Home")
        rule.onNodeWithText("Riverside Chapel").assertExists()
        rule.onNodeWithText("New app version available").assertDoesNotExist()
        scrollTo("Faith That Works")
        scrollTo("Morning Worship")
        scrollTo("Get Directions")
        click("Get Directions")
        assertEquals(Uri.parse(content.string("directions")), opened()!!.data)
    }

    @Test fun unreachableContentShowsTheErrorAndTryAgainLoads() {
        val port = serve()
        // Stopping at once leaves the saved URL pointing at a closed port, so loading fails;
        // serve(port) later reopens that same port, so the URL stays valid for Try again.
        server!!.stop(0)
        launch()
        waitFor("Try again")
        rule.onNodeWithText("Connection refused", substring = true).assertExists()
        serve(port)
        click("Try again")
        waitFor("Home")
    }

    @Test fun videoTapOpensItsUrl() {
        serve()
        launch()
        waitFor("Home")
        click("Videos")
        scrollTo("Full Service December 6")
        click("Full Service December 6")
        assertEquals(Uri.parse(content.getJSONArray("fullServices").getJSONObject(1).string("url")), opened()!!.data)
    }

    @Test fun connectKeepsDraftsAndSendsGuestInfoOnlyWhenFilled() {
        serve()
        launch()
        waitFor("Home")
        click("Connect")
        rule.onNodeWithText("Full Name").performTextInput("Ruth Miller")
        scrollTo("Send Guest Info")
        click("Send Guest Info")
        // Only a name is filled in, so the tap must start nothing.
        assertNull(opened())
        // Relaunching checks that the typed name survives as a draft.
        launch()
        waitFor("Home")
        click("Connect")
        rule.onNodeWithText("Ruth Miller").assertExists()
        rule.onNodeWithText("Email").performTextInput("ruth@example.com")
        scrollTo("Send Guest Info")
        click("Send Guest Info")
        val mail = opened()!!
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(content.string("email"), mail.data!!.schemeSpecificPart)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Ruth Miller"))
    }

    @Test fun moreListsEveryServedBirthday() {
        serve()
        launch()
        waitFor("Home")
        click("More")
        for (name in listOf("Ann Lee", "Tom Reyes", "Grace Kim")) scrollTo(name)
    }

    @Test fun welcomeOpensLogInAndEndsForGood() {
        serve()
        launch(welcomed = false)
        waitFor("Log In")
        click("Log In")
        assertEquals(Uri.parse(content.string("login")), opened()!!.data)
        waitFor("Home")
        // Removing the flag the app stored makes the welcome screen come back once more, this time
        // for the other choice.
        prefs(app).edit().remove("welcomed").commit()
        launch(welcomed = false)
        waitFor("Create Account Later")
        click("Create Account Later")
        waitFor("Home")
        // No flag is set here, so reaching Home shows the app stored it after Create Account
        // Later.
        launch(welcomed = false)
        waitFor("Home")
        rule.onNodeWithText("Log In").assertDoesNotExist()
    }

    @Test fun newerVersionShowsTheUpdatePrompt() {
        // Edits the parsed content before serving, so the server sends the changed version.
        content.getJSONObject("update").put("versionName", "1.10.0")
        serve()
        launch()
        waitFor("New app version available")
        rule.onNodeWithText(content.getJSONObject("update").string("message")).assertExists()
        click("Get update")
        assertEquals(Uri.parse(content.getJSONObject("update").string("url")), opened()!!.data)
    }

    @Test fun isNewerComparesDottedNumbers() {
        assertTrue(isNewer("1.10.0", "1.2.2"))
        assertTrue(isNewer("1.2.2.1", "1.2.2"))
        assertFalse(isNewer("1.2.2", "1.2.2"))
        assertFalse(isNewer("1.2.1", "1.2.2"))
    }
}
