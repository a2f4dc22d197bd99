package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** foundation's marquee and clickable modifiers for Java callers (their JVM names are mangled). */
object Modifiers {
    @JvmStatic
    fun marquee(modifier: Modifier): Modifier = modifier.basicMarquee()

    /** clickable(interactionSource, indication, enabled, role, onClick); defaults bit 4 leaves enabled at true. */
    @JvmStatic
    fun clickable(
        modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: () -> Unit, defaults: Int
    ): Modifier = modifier.clickable(source, indication, defaults and 4 != 0 || enabled, null, role as Role?, onClick)
}
