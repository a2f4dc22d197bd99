@file:JvmName("jf1")

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The cached Filled.Tv icon (MainNavigationKt builds it). */
@JvmField var b: ImageVector? = null
