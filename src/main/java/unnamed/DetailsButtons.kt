@file:JvmName("DetailsButtons")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A details screen's button with its icon and label: [primary] fills it (Play, Resume), else it is outlined; [color] (a packed Color, 0 none) fills it instead. */
@Composable
fun ActionButton(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier? = null, primary: Boolean = false, color: Long = 0L) {
    val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Icon(icon, null)
        Spacer(Modifier.width(8.dp))
        Text(label)
    }
    if (primary || color != 0L) {
        val colors = if (color != 0L) ButtonDefaults.buttonColors(containerColor = Color(color.toULong())) else ButtonDefaults.buttonColors()
        Button(onClick, modifier ?: Modifier, colors = colors, content = content)
    } else {
        OutlinedButton(onClick, modifier ?: Modifier, content = content)
    }
}

/** The favourite toggle of a film's details: a filled heart while [favorite]. */
@Composable
fun FavoriteToggle(favorite: Boolean, onClick: () -> Unit) {
    IconButton(onClick) {
        Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, if (favorite) "Remove from Favorites" else "Add to Favorites")
    }
}
