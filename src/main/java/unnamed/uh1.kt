@file:JvmName("uh1")

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The cached Filled.Movie icon (MainNavigationKt builds it). */
@JvmField var c: ImageVector? = null

private var search: ImageVector? = null
private var liveTv: ImageVector? = null

/** Filled.Search. */
fun n(): ImageVector = search ?: icon(
    "Filled.Search",
    "M15.5,14h-0.79l-0.28,-0.27C15.41,12.59 16,11.11 16,9.5 16,5.91 13.09,3 9.5,3S3,5.91 3,9.5 5.91,16 9.5,16c1.61,0 3.09,-0.59 4.23,-1.57l0.27,0.28v0.79l5,4.99L20.49,19l-4.99,-5zM9.5,14C7.01,14 5,11.99 5,9.5S7.01,5 9.5,5 14,7.01 14,9.5 11.99,14 9.5,14z"
).also { search = it }

/** Filled.LiveTv. */
fun m(): ImageVector = liveTv ?: icon(
    "Filled.LiveTv",
    "M21,6h-7.59l3.29,-3.29L16,2l-4,4 -4,-4 -0.71,0.71L10.59,6L3,6c-1.1,0 -2,0.89 -2,2v12c0,1.1 0.9,2 2,2h18c1.1,0 2,-0.9 2,-2L23,8c0,-1.11 -0.9,-2 -2,-2zM21,20L3,20L3,8h18v12zM9,10v8l7,-4z"
).also { liveTv = it }
