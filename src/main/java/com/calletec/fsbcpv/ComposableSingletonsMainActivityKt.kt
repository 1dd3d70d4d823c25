package com.calletec.fsbcpv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

internal object `ComposableSingletons$MainActivityKt` {

//  Root content: the app screen.
internal val appScreen: @Composable () -> Unit = {
    App()
}

//  Wraps the root content in the app theme.
internal val themedApp: @Composable () -> Unit = {
    FsbTheme(appScreen)
}

//  Label of the update dialog's confirm button.
internal val getUpdateLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Get update")
}

//  Label of the update dialog's dismiss button.
internal val laterLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Later")
}

//  Title of the update dialog.
internal val updateDialogTitle: @Composable () -> Unit = {
    Text(text = "New app version available")
}

//  Header slot content.
internal val header: @Composable () -> Unit = {
    AppHeader()
}

//  Content of the sign-in button.
internal val logInButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.AccountCircle,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(width = 8.dp))
    Text(
        text = "Log In",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}

//  Content of the account creation button.
internal val createAccountButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.PersonAdd,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(width = 8.dp))
    Text(
        text = "Create an Account",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}

//  Label of the button that postpones account creation.
internal val createAccountLaterLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Create Account Later")
}

//  Menu icon shown inside the header's icon button.
internal val menuIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Menu,
        contentDescription = "Menu",
        tint = Color.White
    )
}

//  Header row: logo, church name and menu button.
internal val headerRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 72.dp)
            .padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            AsyncImage(
                model = "https://church.example/RC-Logo3.png",
                contentDescription = "RC logo",
                modifier = Modifier.size(size = 50.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = "Riverside Chapel",
                modifier = Modifier.weight(weight = 1f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            IconButton(
                onClick = {},
                content = menuIcon
            )
        }
    )
}

//  Hero image of the church building.
internal val churchImage: @Composable LazyItemScope.() -> Unit = {
    AsyncImage(
        model = "https://church.example/church-front.png",
        contentDescription = "Riverside Chapel church building",
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 230.dp),
        contentScale = ContentScale.Crop
    )
}

//  Welcome banner below the hero image.
internal val welcomeBanner: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.Start,
        content = {
            Text(
                text = "WELCOME HOME",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(
                            color = 0xFF376DA8
                        ),
                        shape = RoundedCornerShape(size = 32.dp)
                    )
                    .padding(vertical = 14.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Find hope, community, and purpose in Jesus.",
                modifier = Modifier.padding(top = 16.dp),
                color = Color(
                    color = 0xFFB8D5FF
                ),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    )
}

//  Section heading for the latest sermon.
internal val latestSermonHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Latest Sermon",
        modifier = Modifier.padding(horizontal = 20.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
}

//  Section heading for the service schedule.
internal val sundayServicesHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Sunday Services",
        modifier = Modifier.padding(horizontal = 20.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
}

//  Content of the sermon notes button.
internal val sermonNotesButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.MenuBook,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(width = 4.dp))
    Text(text = "Sermon notes")
}

//  Content of the full services button.
internal val fullServicesButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.VideoLibrary,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(width = 4.dp))
    Text(text = "Full services")
}

//  Content of the directions button.
internal val directionsButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Map,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(width = 8.dp))
    Text(text = "Get Directions")
}

//  Content of the bulletin button.
internal val bulletinButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Article,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(width = 8.dp))
    Text(text = "Read Full Bulletin")
}

//  Section heading for the sermon-only videos.
internal val sermonOnlyHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Sermon Only",
        modifier = Modifier.padding(horizontal = 20.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
}

//  Larger heading for the latest sermon.
internal val latestSermonLargeHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Latest Sermon",
        modifier = Modifier.padding(horizontal = 20.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineSmall
    )
}

//  Section heading for the full service videos.
internal val fullServiceHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Full Service",
        modifier = Modifier.padding(horizontal = 20.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
}

//  Empty prayer request field that ignores input.
internal val prayerRequestField: @Composable LazyItemScope.() -> Unit = {
    OutlinedTextField(
        value = "",
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 130.dp),
        label = prayerRequestLabel
    )
}

//  Hint shown under the form.
internal val draftsHint: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Drafts save automatically",
        color = Color.White.copy(
            alpha = 0.55f
        )
    )
}

//  Label of the guest form's send button.
internal val sendGuestInfoLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Send Guest Info")
}

//  Contact card with phone number and address.
internal val contactDetailsCard: @Composable LazyItemScope.() -> Unit = {
    DarkInfoCard(
        "Contact & Prayer",
        "(555) 010-0199 \u2022 100 Main St, Springfield, ST 00000"
    )
}

//  Heading of the connect page.
internal val connectHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Connect With Us",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineSmall
    )
    Text(
        text = "Choose the form that fits your next step",
        color = Color.White.copy(
            alpha = 0.6f
        )
    )
}

//  Heading of the new guest section.
internal val newGuestHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "New Here?",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
    Text(
        text = "Let us welcome you well",
        color = Color.White.copy(
            alpha = 0.6f
        )
    )
}

//  Label of the full name field.
internal val fullNameLabel: @Composable () -> Unit = {
    Text(text = "Full Name")
}

//  Label of the email field.
internal val emailLabel: @Composable () -> Unit = {
    Text(text = "Email")
}

//  Label of the prayer request field.
internal val prayerRequestLabel: @Composable () -> Unit = {
    Text(text = "Prayer Request")
}

//  Menu card for planning a visit.
internal val planVisitCard: @Composable LazyItemScope.() -> Unit = {
    DarkInfoCard(
        "Plan a Visit",
        "Service times, location, and directions"
    )
}

//  Menu card for the staff page.
internal val staffCard: @Composable LazyItemScope.() -> Unit = {
    DarkInfoCard(
        "Staff",
        "Meet the church team"
    )
}

//  Menu card for the bulletin.
internal val bulletinCard: @Composable LazyItemScope.() -> Unit = {
    DarkInfoCard(
        "Bulletin",
        "This week's church information"
    )
}

//  Menu group heading for birthdays.
internal val birthdaysHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Birthdays",
        modifier = Modifier.padding(top = 14.dp),
        color = Color.White.copy(
            alpha = 0.6f
        ),
        style = MaterialTheme.typography.titleMedium
    )
}

//  Menu group heading for church pages.
internal val churchHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Church",
        color = Color.White.copy(
            alpha = 0.6f
        ),
        style = MaterialTheme.typography.titleMedium
    )
}

//  Menu card for the about page.
internal val aboutCard: @Composable LazyItemScope.() -> Unit = {
    DarkInfoCard(
        "About Riverside Chapel",
        "Faith. Family. Purpose."
    )
}

//  Menu card for the contact page.
internal val contactCard: @Composable LazyItemScope.() -> Unit = {
    DarkInfoCard(
        "Contact & Prayer",
        "Reach out to the church"
    )
}

//  Menu card for the videos page.
internal val videosCard: @Composable LazyItemScope.() -> Unit = {
    DarkInfoCard(
        "Videos",
        "Sermons and full services"
    )
}

//  Menu group heading for connection pages.
internal val stayConnectedHeading: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Stay Connected",
        modifier = Modifier.padding(top = 14.dp),
        color = Color.White.copy(
            alpha = 0.6f
        ),
        style = MaterialTheme.typography.titleMedium
    )
}

//  Menu card for the ministries page.
internal val ministriesCard: @Composable LazyItemScope.() -> Unit = {
    DarkInfoCard(
        "Ministries",
        "Find your place to serve"
    )
}

//  Label of the retry button.
internal val tryAgainLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Try again")
}
}
