@file:JvmName("GuideWidgets")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.text.DateFormat
import java.util.Date

// The live TV guide's small widgets (TvGuideScreens): channel logo, clock times, the programme
// progress bar, the pill tab, the weak-signal indicator and the live TV icon.

/** The channel's logo in a rounded square; a blank logo URL shows an empty tile. */
@Composable
fun channelLogo(logoUrl: String?, modifier: Modifier?, size: Float) {
    val tile = (modifier ?: Modifier).size(size.dp).clip(RoundedCornerShape(4.dp)).background(Color(0x33FFFFFF))
    if (logoUrl.isNullOrBlank()) Box(tile) else AsyncImage(logoUrl, null, tile)
}

/** A guide time as the device's short time format shows it (e.g. 20:15). */
fun formatTime(timeMs: Long, composer: Composer): String =
    DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timeMs))

@Composable
fun progressBar(fraction: Float, modifier: Modifier? = null, color: Long = 0L) {
    LinearProgressIndicator(
        { fraction.coerceIn(0f, 1f) }, (modifier ?: Modifier).size(200.dp, 3.dp),
        color = if (color == 0L) Color(0xFF4FC3F7) else Color(color.toULong())
    )
}

@Composable
fun tabButton(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true, shape: Shape, color: Long, contentColor: Long,
    elevation: Float = 0f, border: BorderStroke? = null, interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    Surface(
        onClick, modifier, enabled, shape, Color(color.toULong()), Color(contentColor.toULong()), elevation.dp,
        border = border, interactionSource = interactionSource, content = content
    )
}

/** An amber dot in the player's corner while the stream keeps stalling (LivePlaybackState.showIndicator). */
@Composable
fun statusIndicator(visible: Boolean, modifier: Modifier = Modifier) {
    if (visible) Box(modifier.size(10.dp).clip(CircleShape).background(Color(0xFFFFB300)))
}

/** The live TV icon. */
fun liveTv(): ImageVector = Icons.Filled.LiveTv

/** A dialog button: filled when primary, outlined otherwise, with an optional leading icon. */
@Composable
fun button(
    text: String, onClick: () -> Unit, modifier: Modifier? = null, icon: ImageVector? = null, primary: Boolean = false,
    color: Long = 0L, shape: Shape? = null
) {
    val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        if (icon != null) {
            androidx.compose.material3.Icon(icon, null, Modifier.size(18.dp))
            androidx.compose.foundation.layout.Spacer(Modifier.size(8.dp))
        }
        androidx.compose.material3.Text(text)
    }
    if (primary) androidx.compose.material3.Button(onClick, modifier ?: Modifier, content = content)
    else androidx.compose.material3.OutlinedButton(onClick, modifier ?: Modifier, content = content)
}

/** A heart outline: add to favourites. */
fun addFavoriteIcon(): ImageVector = Icons.Filled.FavoriteBorder

/** A filled heart: remove from favourites. */
fun removeFavoriteIcon(): ImageVector = Icons.Filled.Favorite

/** An update to install. */
fun updateIcon(): ImageVector = Icons.Filled.SystemUpdate

/** A channel's programmes moved by its guide offset (minutes, channel_settings.epgOffsetMinutes). */
fun shifted(offsetMinutes: Int, programmes: List<GuideProgramEntity>): List<GuideProgramEntity> =
    if (offsetMinutes == 0) programmes
    else programmes.map { it.copy(startMs = it.startMs + offsetMinutes * 60_000L, endMs = it.endMs + offsetMinutes * 60_000L) }
