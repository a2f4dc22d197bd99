@file:JvmName("TvIcon")

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The cached Filled.Tv icon (MainNavigationKt builds it). */
@JvmField var cached: ImageVector? = null
