@file:JvmName("RailIcons")

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The cached Filled.Movie icon (MainNavigationKt builds it). */
@JvmField var filledMovieIcon: ImageVector? = null
