/*
 * Draws the Playlists screen's widgets and turns a pasted Xtream Codes link into an XtreamLink.
 * Widgets, Fields, SyncPanel and ActionButtons share one dark palette, and Widgets.button hands
 * off to ActionButtons.show, so both entry points draw the same button. Wherever a modifier may be
 * null, the empty Modifier takes its place. ValueOps.parseLoginLink does not depend on any of the
 * drawing code and can be called on its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.net.URI
import java.net.URLDecoder
import java.text.DateFormat
import java.util.Date

/**
 * These are the shared palette: text, muted secondary text and borders, and the card fill. The
 * widgets below use them, so changing one restyles every widget that uses it.
 */
private val TextColor = Color(0xFFF5F7FA)
private val MutedColor = Color(0xFF8E96A0)
private val CardColor = Color(0xFF1C2129)

/** A color the compiled callers pass as its packed long; 0 leaves the default. */
private fun packed(color: Long, default: Color): Color = if (color == 0L) default else Color(color.toULong())

/**
 * The Playlists screen's widgets. The compiled callers pass their composer and changed flags as
 * the last arguments; the widgets compose in the caller's composition.
 */
object Widgets {
    // The title is 20sp semibold text in the palette's text color.
    @Composable
    fun title(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        Text(text, modifier ?: Modifier, TextColor, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    }

    // The title and subtitle are stacked in a Column: the title at 28sp bold, the subtitle at 14sp
    // in the muted color.
    @Composable
    fun header(title: String, subtitle: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        Column(modifier ?: Modifier) {
            Text(title, color = TextColor, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = MutedColor, fontSize = 14.sp)
        }
    }

    /** One of the add form's type choices (Xtream Codes, M3U). */
    @Composable
    fun choice(label: String, selected: Boolean, onClick: () -> Unit, tag: String, composer: Composer, changed: Int) {
        // The test tag lets UI tests find each choice. Only the label color is overridden, so the
        // selected look keeps the Material defaults.
        FilterChip(selected, onClick, { Text(label) }, Modifier.testTag(tag), colors = FilterChipDefaults.filterChipColors(labelColor = TextColor))
    }

    @Composable
    fun button(
        label: String, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector?, primary: Boolean, color: Long,
        tag: String?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Drawing goes through ActionButtons.show, so the tag, icon and color rules stay in one
        // place.
        ActionButtons.show(label, onClick, modifier, icon, primary, color, tag)
    }

    /** A wide button with an icon, a label and a line below it. */
    @Composable
    fun actionRow(
        label: String, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector, description: String, tag: String,
        trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The tag is added after the caller's modifier, so the caller's size and padding still
        // apply.
        OutlinedButton(onClick, (modifier ?: Modifier).testTag(tag), colors = ButtonDefaults.outlinedButtonColors(contentColor = TextColor)) {
            // The icon has no content description, so accessibility services read only the labels.
            Icon(icon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Column {
                Text(label)
                Text(description, color = MutedColor, fontSize = 12.sp)
            }
        }
    }

    @Composable
    fun card(modifier: Modifier, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) {
        // The card uses the palette's fill and text color. Its content is padded by 16dp and its
        // children are spaced 6dp apart.
        Card(modifier, colors = CardDefaults.cardColors(containerColor = CardColor, contentColor = TextColor)) {
            Column(Modifier.padding(16.dp), Arrangement.spacedBy(6.dp)) {
                content()
            }
        }
    }
}

/**
 * Holds the single-line outlined text field that uses the shared palette.
 */
object Fields {
    /** keyboard 5 is a URL keyboard; color, when set, fills the field. */
    @Composable
    fun textField(
        label: String, value: String, onChange: (Any?) -> Unit, modifier: Modifier?, password: Boolean, keyboard: Int,
        color: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The edited String is handed to onChange as it is. singleLine keeps the field to one
        // line, so Enter cannot add a line break.
        OutlinedTextField(
            value, { onChange(it) }, modifier ?: Modifier, label = { Text(label) }, singleLine = true,
            textStyle = TextStyle(color = TextColor),
            colors = packed(color, Color.Transparent).let {
                // The focused and unfocused fill are the same color, so focus does not change the
                // fill. For example, color 0L gives a transparent fill.
                OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = it, unfocusedContainerColor = it, focusedLabelColor = TextColor,
                    unfocusedLabelColor = MutedColor, unfocusedBorderColor = MutedColor,
                )
            },
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = if (keyboard == 5) KeyboardType.Uri else KeyboardType.Text),
        )
    }
}

/** The header's sync line: the sync's progress message while it runs, else when the active playlist last synced. */
object SyncPanel {
    /**
     * Shows either a spinner with the progress message or the last sync time. When nothing is
     * syncing and lastSyncAt is 0 or less, the row is empty.
     */
    @Composable
    fun show(state: SyncStatus, lastSyncAt: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier falls back to Modifier, and the contents are centered vertically in the
        // row.
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            // A running sync takes precedence, so its message replaces the last sync time until
            // isSyncing turns false.
            if (state.isSyncing) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
                Text(state.message, color = TextColor, fontSize = 13.sp)
            } else if (lastSyncAt > 0L) {
                Text("Last sync: " + syncTime(lastSyncAt), color = MutedColor, fontSize = 13.sp)
            }
        }
    }

    /**
     * lastSyncAt is taken as milliseconds since the epoch and formatted in the device locale's
     * short date and short time style.
     */
    fun syncTime(at: Long): String = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(at))
}

/** The playlist card's buttons, for Java callers (the defaults mask comes after changed). */
object ActionButtons {
    @JvmStatic
    @Composable
    fun show(
        label: String, onClick: () -> Unit, modifier: Modifier? = null, icon: ImageVector? = null,
        primary: Boolean = false, color: Long = 0L, tag: String? = null,
    ) {
        // The test tag is added only when one is given, after the caller's modifier.
        val mod = if (tag == null) modifier ?: Modifier else (modifier ?: Modifier).testTag(tag)
        // Both button styles share this content: an optional 18dp icon with a 6dp gap, then the
        // label. A color of 0 leaves the label Unspecified, so it takes the button's own content
        // color.
        val content: @Composable () -> Unit = {
            if (icon != null) {
                Icon(icon, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
            }
            Text(label, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
        }
        // A primary button is filled with the Material colors. Any other button is outlined with
        // the palette's text color.
        if (primary) {
            Button(onClick, mod) { content() }
        } else {
            OutlinedButton(onClick, mod, colors = ButtonDefaults.outlinedButtonColors(contentColor = TextColor)) { content() }
        }
    }
}

/**
 * Holds the parsing helpers that take text rather than draw anything.
 */
object ValueOps {
    /**
     * A pasted Xtream Codes link (server/get.php, player_api.php or xmltv.php with username and password in
     * its query) as its server and login; null for any other text.
     */
    @JvmStatic
    fun parseLoginLink(text: String): XtreamLink? {
        // The input is trimmed first. Text that java.net.URI rejects, such as text containing
        // spaces, yields null instead of throwing.
        val uri = runCatching { URI(text.trim()) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase()
        // Only http or https links with a host part are accepted. For example, "server/get.php"
        // with no scheme returns null. The scheme is lowercased, so "HTTP" is rebuilt as "http".
        if ((scheme != "http" && scheme != "https") || uri.rawAuthority == null) return null
        val path = uri.rawPath.orEmpty()
        // The last path segment must be one of the API paths. For example, "/live/get.php" is
        // checked as "get.php".
        if (path.substringAfterLast('/') !in XtreamLink.API_PATHS) return null
        // The query is split on '&'. Each key is the text before the first '=', and the value
        // after it is URL-decoded as UTF-8. A pair with no '=' maps to "", and when a key repeats,
        // its last value wins.
        val query = uri.rawQuery.orEmpty().split('&').associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val user = query["username"]
        // A missing or empty username yields null. A missing password becomes "".
        if (user.isNullOrEmpty()) return null
        return XtreamLink(scheme + "://" + uri.rawAuthority + path.substringBeforeLast('/'), user, query["password"].orEmpty())
    }
}
