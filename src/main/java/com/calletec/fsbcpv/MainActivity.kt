/*
 * Builds the whole app screen from one JSON document fetched from a URL kept in shared
 * preferences. App owns the loading, error and content states, and AppReload runs appReload to
 * fill them from a background fetch. App then shows a spinner, an error with a retry button, or
 * Loaded. Loaded shows an update dialog when the document names a newer version, then a welcome
 * until it is ended once, then four tabs whose LazyColumn rows the page functions build from the
 * document's fields. The welcome flag and the Connect drafts are written back to preferences.
 */
package com.calletec.fsbcpv

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the whole window to the theme-wrapped App composable; no XML layout is inflated.
        setContent(content = `ComposableSingletons$MainActivityKt`.themedApp)
    }
}

/** The app's settings: contentUrl, whether the welcome has ended, and the Connect page's drafts. */
internal fun prefs(context: Context) = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

/** A text field of the content, "" when it is missing. */
internal fun JSONObject.string(name: String): String = optString(name)

/** Opens a link of the content in the phone's browser or maps. */
private fun open(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/** Loads the content document from the contentUrl setting off the main thread; a failure's message goes to error. */
internal fun appReload(scope: CoroutineScope, loading: MutableState<Boolean>, error: MutableState<String?>, context: Context, content: MutableState<JSONObject?>) {
    // Raised at once, so App shows the spinner from the next frame until the coroutine below
    // lowers it.
    loading.value = true
    // Cleared before the fetch because App checks error before data; a stale message from an
    // earlier failure would otherwise hide newly loaded content.
    error.value = null
    scope.launch {
        try {
            val url = prefs(context).getString("contentUrl", "https://church.example/app.json")!!
            // The blocking URL read and the JSON parse run on the IO dispatcher, and the result is
            // stored back on the scope's context. Content is not cleared first, so a failed reload
            // leaves the earlier document in place.
            content.value = withContext(Dispatchers.IO) { JSONObject(URL(url).readText()) }
        } catch (e: Exception) {
            // Some exceptions carry no message, so the exception's own text is used instead; any
            // non-null value makes App show the error view.
            error.value = e.message ?: e.toString()
        }
        // Reached after both success and failure, since the catch does not return.
        loading.value = false
    }
}

/** Whether the dotted version numbers of version are newer than those of current. */
internal fun isNewer(version: String, current: String): Boolean {
    // Non-numeric parts count as 0, and so do parts missing from the shorter string. For example,
    // isNewer("1.10", "1.9") compares 1 with 1, then 10 with 9, and returns true; isNewer("1.2",
    // "1.2.0") pads to 1.2.0, finds every part equal, and returns false.
    val a = version.split('.').map { it.toIntOrNull() ?: 0 }
    val b = current.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(a.size, b.size)) {
        val order = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
        if (order != 0) return order > 0
    }
    return false
}

@Composable
fun FsbTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(modifier = Modifier.fillMaxSize(), content = content)
    }
}

@Composable
fun AppHeader() {
    Surface(color = MaterialTheme.colorScheme.surfaceVariant, content = `ComposableSingletons$MainActivityKt`.headerRow)
}

@Composable
fun DarkInfoCard(title: String, subtitle: String) {
    // The fixed dark container and white text keep the card's look independent of the theme; the
    // subtitle is dimmed to 70% opacity.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(color = 0xFF1E2230), contentColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(all = 16.dp)) {
            Text(text = title, fontWeight = FontWeight.Bold)
            Text(text = subtitle, color = Color.White.copy(alpha = 0.7f))
        }
    }
}

@Composable
fun App() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val content = remember { mutableStateOf<JSONObject?>(null) }
    // Starts true because App draws nothing while loading is false and both error and content are
    // null, which would leave the first frame blank before the effect starts the load.
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    // Remembered once, so this single object, holding the first scope and context, serves every
    // recomposition.
    val reload = remember { AppReload(scope, loading, error, context, content) }
    // Keyed on the remembered reload, so the first load runs once when App enters composition, not
    // on every recomposition.
    LaunchedEffect(reload) { reload() }
    val message = error.value
    val data = content.value
    // Order matters: loading wins, then error, then data. After a failed reload, content still
    // holds the old document, but message is non-null, so the error view shows.
    when {
        loading.value -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        message != null -> Column(
            modifier = Modifier.fillMaxSize().padding(all = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = message)
            // The reload object itself is the onClick, so a retry runs the same path as the first
            // load.
            Button(onClick = reload, content = `ComposableSingletons$MainActivityKt`.tryAgainLabel)
        }
        data != null -> Loaded(data)
    }
}

/**
 * The order here sets the page numbers: 0 Home, 1 Videos, 2 Connect, 3 More. Loaded's when and its
 * padding rule rely on these numbers.
 */
private val pages = listOf("Home" to Icons.Default.Home, "Videos" to Icons.Default.VideoLibrary, "Connect" to Icons.Default.Email, "More" to Icons.Default.MoreHoriz)

/** The loaded content: the update prompt, then the welcome until it has ended, then the pages. */
@Composable
private fun Loaded(data: JSONObject) = with(`ComposableSingletons$MainActivityKt`) {
    val context = LocalContext.current
    val prefs = prefs(context)
    // The update block is optional, and without it no dialog shows. Missing fields inside it
    // become empty strings.
    val update = data.optJSONObject("update")?.let { UpdateInfo(it.string("versionName"), it.string("message"), it.string("url")) }
    // Computed once while Loaded stays in composition. Dismissing only clears this remembered
    // flag, so the dialog returns when Loaded is composed again, for example after a reload shows
    // the spinner.
    var updating by remember { mutableStateOf(update != null && isNewer(update.versionName, BuildConfig.VERSION_NAME)) }
    // The confirm button opens the link but leaves the dialog up; only a dismiss closes it.
    if (updating && update != null) AlertDialog(
        onDismissRequest = { updating = false },
        confirmButton = { TextButton(onClick = { open(context, update.url) }, content = getUpdateLabel) },
        dismissButton = { TextButton(onClick = { updating = false }, content = laterLabel) },
        title = updateDialogTitle,
        text = { Text(text = update.message) }
    )
    // Mirrors the saved flag in state, so the screen switches in the same frame endWelcome runs,
    // while the preference keeps the welcome ended on later launches.
    var welcomed by remember { mutableStateOf(prefs.getBoolean("welcomed", false)) }
    val endWelcome = { prefs.edit().putBoolean("welcomed", true).apply(); welcomed = true }
    if (!welcomed) Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        header()
        // Both account buttons open their link and then end the welcome; the text button below
        // ends it without opening anything.
        Button(onClick = { open(context, data.string("login")); endWelcome() }, content = logInButtonContent)
        Button(onClick = { open(context, data.string("signup")); endWelcome() }, content = createAccountButtonContent)
        TextButton(onClick = endWelcome, content = createAccountLaterLabel)
    } else {
        // rememberSaveable keeps the chosen tab across activity recreation; the drafts below are
        // reread from preferences instead, since Draft saves each keystroke.
        var page by rememberSaveable { mutableIntStateOf(0) }
        // Held here, outside the per-page key, so typed drafts survive tab switches while the
        // Connect rows are rebuilt.
        val name = remember { mutableStateOf(prefs.getString("name", "")!!) }
        val email = remember { mutableStateOf(prefs.getString("email", "")!!) }
        Scaffold(topBar = header, bottomBar = {
            NavigationBar {
                pages.forEachIndexed { i, (label, icon) ->
                    NavigationBarItem(selected = page == i, onClick = { page = i }, icon = { Icon(imageVector = icon, contentDescription = null) }, label = { Text(text = label) })
                }
            }
        }) { padding ->
            key(page) {
                // key(page) drops and recreates this list on every tab change, so each page starts
                // from the top. Home and Videos rows pad their own sides by 20.dp, so only pages 2
                // and 3 get 20.dp from contentPadding.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(paddingValues = padding),
                    contentPadding = PaddingValues(horizontal = if (page < 2) 0.dp else 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Any page past 2 falls through to More.
                    when (page) {
                        // The lambda lets Home's full-services button switch to the Videos tab.
                        0 -> homePage(data, context) { page = 1 }
                        1 -> videosPage(data)
                        2 -> connectPage(data, context, name, email)
                        else -> morePage(data)
                    }
                }
            }
        }
    }
}

/** Rows of the first count videos ({title, date, url}) of list; a tap opens the video. */
private fun LazyListScope.videos(list: JSONArray?, count: Int = Int.MAX_VALUE) = items(count = minOf(count, list?.length() ?: 0)) {
    // The count is clamped to the list's length, and a null list gives 0 rows, so list!! only runs
    // when a list exists. With 5 sermons, count 1 draws the first and the default draws all 5.
    val video = list!!.getJSONObject(it)
    val context = LocalContext.current
    Box(modifier = Modifier.padding(horizontal = 20.dp).clickable { open(context, video.string("url")) }) {
        DarkInfoCard(video.string("title"), video.string("date"))
    }
}

/**
 * Home rows, in order: the fixed top items, the newest sermon, the notes and full-services
 * buttons, the services, then the directions and bulletin buttons.
 */
private fun LazyListScope.homePage(data: JSONObject, context: Context, showVideos: () -> Unit) = with(`ComposableSingletons$MainActivityKt`) {
    listOf(churchImage, welcomeBanner, latestSermonHeading).forEach { item(content = it) }
    videos(data.optJSONArray("sermons"), 1)
    item {
        Row(modifier = Modifier.padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { open(context, data.string("notes")) }, content = sermonNotesButtonContent)
            OutlinedButton(onClick = showVideos, content = fullServicesButtonContent)
        }
    }
    item(content = sundayServicesHeading)
    // A missing services array becomes empty and gives no service rows.
    val services = data.optJSONArray("services") ?: JSONArray()
    // Each item is the index of its entry in services, which HomeServiceItem reads back by
    // position.
    val indexes = List(services.length()) { it }
    val service = HomeServiceItem(indexes, services)
    // There are no keys, and HomeDefaultKey makes every service row's content type null.
    items(count = indexes.size, key = null, contentType = HomeContentTypeAt(HomeDefaultKey, indexes)) { service(this, it) }
    item { Button(onClick = { open(context, data.string("directions")) }, modifier = Modifier.padding(horizontal = 20.dp), content = directionsButtonContent) }
    item { Button(onClick = { open(context, data.string("bulletin")) }, modifier = Modifier.padding(horizontal = 20.dp), content = bulletinButtonContent) }
}

/**
 * Videos rows: the newest sermon under its own heading, then every sermon including that first one
 * again, then every full service.
 */
private fun LazyListScope.videosPage(data: JSONObject) = with(`ComposableSingletons$MainActivityKt`) {
    val sermons = data.optJSONArray("sermons")
    item(content = latestSermonLargeHeading)
    videos(sermons, 1)
    item(content = sermonOnlyHeading)
    videos(sermons)
    item(content = fullServiceHeading)
    videos(data.optJSONArray("fullServices"))
}

/** A Connect field whose draft is saved under key as it is typed. */
@Composable
private fun Draft(draft: MutableState<String>, key: String, label: @Composable () -> Unit) {
    val prefs = prefs(LocalContext.current)
    // Each change updates the draft state held by Loaded and saves it with apply, so Loaded reads
    // the typed text back on a later launch.
    OutlinedTextField(
        value = draft.value,
        onValueChange = { draft.value = it; prefs.edit().putString(key, it).apply() },
        modifier = Modifier.fillMaxWidth(),
        label = label
    )
}

private fun LazyListScope.connectPage(data: JSONObject, context: Context, name: MutableState<String>, email: MutableState<String>) = with(`ComposableSingletons$MainActivityKt`) {
    listOf(connectHeading, newGuestHeading).forEach { item(content = it) }
    item { Draft(name, "name", fullNameLabel) }
    item { Draft(email, "email", emailLabel) }
    item(content = prayerRequestField)
    item {
        // Nothing happens until both fields hold non-blank text; then a mail to the document's
        // email field opens with the name and email in the body.
        Button(onClick = {
            if (name.value.isNotBlank() && email.value.isNotBlank()) context.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", data.string("email"), null))
                    .putExtra(Intent.EXTRA_SUBJECT, "Guest Info")
                    .putExtra(Intent.EXTRA_TEXT, "Name: ${name.value}\nEmail: ${email.value}")
            )
        }, content = sendGuestInfoLabel)
    }
    listOf(draftsHint, contactDetailsCard).forEach { item(content = it) }
}

/**
 * More rows: fixed headings and cards, then one card per birthday, built the same way as Home's
 * services.
 */
private fun LazyListScope.morePage(data: JSONObject) = with(`ComposableSingletons$MainActivityKt`) {
    listOf(
        churchHeading, aboutCard, planVisitCard, staffCard, bulletinCard,
        ministriesCard, stayConnectedHeading, contactCard, videosCard, birthdaysHeading
    ).forEach { item(content = it) }
    // A missing birthdays array gives no birthday rows.
    val birthdays = data.optJSONArray("birthdays") ?: JSONArray()
    val indexes = List(birthdays.length()) { it }
    val birthday = MoreBirthdayItem(indexes, birthdays)
    items(count = indexes.size, key = null, contentType = MoreContentTypeAt(MoreDefaultKey, indexes)) { birthday(this, it) }
}
