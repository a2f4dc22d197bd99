@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.HandwritingGesture
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as Mod
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.SolidColor as SolidFill
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.PathBuilder as PathNodes
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import java.math.RoundingMode
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import sun.misc.Unsafe

// The compiled callers' names for Kotlin's function types and Compose's MutableState.
private typealias ActionHandler = (Any?) -> Unit
private typealias ComposableContent = () -> Unit
private typealias MutableValue = MutableState<Any?>
private typealias SuspendBlock = suspend CoroutineScope.() -> Unit
private typealias SavePlaylist = (String, String, String, String, String, String, String) -> Unit

@JvmField
var checkCircleIcon: VectorIcon? = null

@JvmField
var calendarViewWeekIcon: VectorIcon? = null

@JvmField
var playlistAddIcon: VectorIcon? = null

@JvmField
var filledAddIcon: VectorIcon? = null

@JvmField
var editIcon: VectorIcon? = null

@JvmField
val vectorAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.tint,
    android.R.attr.height,
    android.R.attr.width,
    android.R.attr.alpha,
    android.R.attr.autoMirrored,
    android.R.attr.tintMode,
    android.R.attr.viewportWidth,
    android.R.attr.viewportHeight,
)

@JvmField
val groupAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.pivotX,
    android.R.attr.pivotY,
    android.R.attr.scaleX,
    android.R.attr.scaleY,
    android.R.attr.rotation,
    android.R.attr.translateX,
    android.R.attr.translateY,
)

@JvmField
val pathAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.fillColor,
    android.R.attr.pathData,
    android.R.attr.strokeColor,
    android.R.attr.strokeWidth,
    android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd,
    android.R.attr.trimPathOffset,
    android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin,
    android.R.attr.strokeMiterLimit,
    android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha,
    android.R.attr.fillType,
)

@JvmField
val clipPathAttrs = intArrayOf(android.R.attr.name, android.R.attr.pathData)


@JvmField
val indexOrder = intArrayOf(13, 15, 14)


/**
 * Returns the bitmap's byte size. Calling it on a recycled bitmap throws IllegalStateException.
 */
fun getBitmapAllocationSize(bitmap: Bitmap): Int {
    if (bitmap.isRecycled) {
        val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
            bitmap.height + "] + " + bitmap.config
        throw IllegalStateException(message)
    }
    try {
        return bitmap.allocationByteCount
    } catch (e: Exception) {
        // If allocationByteCount fails, the size is estimated as width x height x bytes per pixel.
        // For example, 100 x 50 in ARGB_8888 gives 5000 x 4 = 20000.
        val width = bitmap.width
        val pixels = bitmap.height * width
        val config = bitmap.config
        return pixels * (if (config == Bitmap.Config.ALPHA_8) {
            1
        } else if (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444) {
            // RGBA_F16 exists only from API 26, so the SDK check must come before the compare. Any
            // config not listed counts as 4 bytes.
            if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) 8 else 4
        } else {
            2
        })
    }
}

/**
 * Levels not listed here, including 13 and 19, give -2147483647.
 */
fun getBitrateForLevel(level: Int): Int {
    return when (level) {
        5 -> 80_000
        6 -> 768_000
        7 -> 192_000
        8 -> 2_250_000
        9 -> 40_000
        10 -> 100_000
        11 -> 16_000
        12 -> 7_000
        14 -> 3_062_500
        15 -> 8_000
        16 -> 256_000
        17 -> 336_000
        18 -> 768_000
        20 -> 63_750
        30 -> 2_250_000
        else -> -2147483647
    }
}


/**
 * Bitmap.Config.HARDWARE exists only from API 26, and the version check is evaluated first.
 */
fun isHardwareConfig(config: Bitmap.Config): Boolean {
    return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}


/**
 * Drops every frame up to and including the last frame whose class name equals stopClass. For
 * example, with matches at 0 and 2 in a 5-frame trace, frames 3 and 4 are kept. With no match,
 * index stays -1 and the whole trace is kept.
 */
fun trimStackTrace(exception: RuntimeException, stopClass: String) {
    val stackTrace = exception.stackTrace
    val length = stackTrace.size
    var index = -1
    for (i in 0 until length) {
        if (stopClass == stackTrace[i].className) {
            index = i
        }
    }
    exception.stackTrace = Arrays.copyOfRange(stackTrace, index + 1, length)
}

/**
 * Reads a 4x4 array in which index col*4+row holds each cell, and hands its x, y and w rows and
 * columns to the Matrix as a row-major 3x3. Entry 12 (x translation) lands at position 2. The
 * array must hold at least 16 floats.
 */
fun transposeMatrixValues(matrix: Matrix, values: FloatArray) {
    val v0 = values[0]
    val v1 = values[1]
    val v2 = values[2]
    val v3 = values[3]
    val v4 = values[4]
    val v5 = values[5]
    val v6 = values[6]
    val v7 = values[7]
    val v8 = values[8]
    val v12 = values[12]
    val v13 = values[13]
    val v15 = values[15]
    values[0] = v0
    values[1] = v4
    values[2] = v12
    values[3] = v1
    values[4] = v5
    values[5] = v13
    values[6] = v3
    values[7] = v7
    values[8] = v15
    matrix.setValues(values)
    // Writes back the first nine entries, so on return the caller's array is the same as on entry.
    values[0] = v0
    values[1] = v1
    values[2] = v2
    values[3] = v3
    values[4] = v4
    values[5] = v5
    values[6] = v6
    values[7] = v7
    values[8] = v8
}

/**
 * The reverse of the transpose: the Matrix's row-major 3x3 is spread into a 4x4 with the same
 * layout, and the z row and column are set to identity. Translation values v2 and v5 go to 12 and
 * 13. The array needs at least 16 floats.
 */
fun getMatrix4x4Values(matrix: Matrix, values: FloatArray) {
    matrix.getValues(values)
    val v0 = values[0]
    val v1 = values[1]
    val v2 = values[2]
    val v3 = values[3]
    val v4 = values[4]
    val v5 = values[5]
    val v6 = values[6]
    val v7 = values[7]
    val v8 = values[8]
    values[0] = v0
    values[1] = v3
    values[2] = 0.0f
    values[3] = v6
    values[4] = v1
    values[5] = v4
    values[6] = 0.0f
    values[7] = v7
    values[8] = 0.0f
    values[9] = 0.0f
    values[10] = 1.0f
    values[11] = 0.0f
    values[12] = v2
    values[13] = v5
    values[14] = 0.0f
    values[15] = v8
}

fun throwUninitialized(name: String) {
    val e = UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    // Drops the frames of this file's own class from the trace
    trimStackTrace(
        exception = e,
        stopClass = object {}.javaClass.enclosingClass.name
    )
    throw e
}

/**
 * Locale.US keeps the decimal point a '.' in any default locale. For example, 0x80FF0000 gives
 * alpha 128/255 and "rgba(255,0,0,0.502)".
 */
fun toRgbaString(argb: Int): String {
    val r = Color.red(argb)
    val g = Color.green(argb)
    val b = Color.blue(argb)
    val a = Color.alpha(argb) / 255.0
    return java.lang.String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        r,
        g,
        b,
        a
    )
}


@Composable
fun ActiveBadge(changed: Int, composer: UiComposer) {
    composer.startReplaceGroup(480103671)
    if (composer.shouldExecute(true, changed and 1)) {
        val shape = RoundedCornerShape(50)
        val emptyModifier = Mod
        val modifier = emptyModifier.background(ComposeColor((-58705305218842624L).toULong()), shape).padding(10.dp, 3.dp)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        DbUtils.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
        DbUtils.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
        DbUtils.set(ComposeUiNode.SetCompositeKeyHash, composer, keyHash)
        DbUtils.updateKeyHash(composer)
        DbUtils.set(ComposeUiNode.SetModifier, composer, materialized)
        // The check-circle icon is built on first use and kept in checkCircleIcon for
        // later compositions.
        var icon = checkCircleIcon
        if (icon == null) {
            val builder = VectorIcon.Builder("Filled.CheckCircle", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
            val fill = SolidFill(ComposeColor((-72057594037927936L).toULong()))
            val path = PathNodes()
            path.moveTo(12.0f, 2.0f)
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            path.close()
            path.moveTo(10.0f, 17.0f)
            path.lineToRelative(-5.0f, -5.0f)
            path.lineToRelative(1.41f, -1.41f)
            path.lineTo(10.0f, 14.17f)
            path.lineToRelative(7.59f, -7.59f)
            path.lineTo(19.0f, 8.0f)
            path.lineToRelative(-9.0f, 9.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            icon = builder.build()
            checkCircleIcon = icon
        }
        Icon(icon, null, emptyModifier.size(14.0.dp), ComposeColor((-2823571629932544L).toULong()))
        Spacer(emptyModifier.width(4.0.dp))
        MaterialText(
            "Active", color = ComposeColor((-2823571629932544L).toULong()), fontSize = 12.sp, fontWeight = FontWeight.SemiBold
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endReplaceGroup()
}

@Composable
fun PlaylistAddForm(actions: SavePlaylist, modifier: Mod, composer: UiComposer, changed: Int) {
    composer.startReplaceGroup(907169409)
    val dirty = changed or (if (composer.changedInstance(actions)) 4 else 2) or
        (if (composer.changed(modifier)) 32 else 16)
    // Each parameter has a 3-bit field in dirty, where 4 means changed and 2 means unchanged. The
    // fields feed the remembered values below; skipping is left to the Compose compiler's restart group,
    // so the body always runs once it is entered.
    if (composer.shouldExecute(true, dirty and 1)) {
        val empty = UiComposer.Empty
        // Remembered slots are read in a fixed order on every composition. Adding, removing or
        // reordering a remember step here moves every slot after it.
        var typeSlot = composer.rememberedValue()
        if (typeSlot === empty) {
            typeSlot = mutableStateOf("XTREAM")
            composer.updateRememberedValue(typeSlot)
        }
        val type = typeSlot as MutableValue
        var nameSlot = composer.rememberedValue()
        if (nameSlot === empty) {
            nameSlot = mutableStateOf("")
            composer.updateRememberedValue(nameSlot)
        }
        val name = nameSlot as MutableValue
        var urlSlot = composer.rememberedValue()
        if (urlSlot === empty) {
            urlSlot = mutableStateOf("")
            composer.updateRememberedValue(urlSlot)
        }
        val url = urlSlot as MutableValue
        var userSlot = composer.rememberedValue()
        if (userSlot === empty) {
            userSlot = mutableStateOf("")
            composer.updateRememberedValue(userSlot)
        }
        val user = userSlot as MutableValue
        var passSlot = composer.rememberedValue()
        if (passSlot === empty) {
            passSlot = mutableStateOf("")
            composer.updateRememberedValue(passSlot)
        }
        val pass = passSlot as MutableValue
        var epgSlot = composer.rememberedValue()
        if (epgSlot === empty) {
            epgSlot = mutableStateOf("")
            composer.updateRememberedValue(epgSlot)
        }
        val epg = epgSlot as MutableValue
        var uaSlot = composer.rememberedValue()
        if (uaSlot === empty) {
            uaSlot = mutableStateOf("")
            composer.updateRememberedValue(uaSlot)
        }
        val ua = uaSlot as MutableValue
        // The login link is parsed again only when the URL text changes.
        val urlChanged = composer.changed(url.value as String)
        var linkSlot = composer.rememberedValue()
        if (urlChanged || linkSlot === empty) {
            linkSlot = ValueOps.parseLoginLink(url.value as String)
            composer.updateRememberedValue(linkSlot)
        }
        val link = linkSlot as XtreamLink?
        val focusSlot = composer.rememberedValue()
        val focus = (if (focusSlot === empty) FocusHandle().also { composer.updateRememberedValue(it) } else focusSlot) as FocusHandle
        val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        composer.startReusableNode()
        val factory = ComposeUiNode.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        DbUtils.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        DbUtils.set(setLocalMap, composer, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        DbUtils.set(setKeyHash, composer, keyHash)
        DbUtils.updateKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        DbUtils.set(setModifier, composer, materialized)
        Widgets.title("Add a playlist", null, composer, 6)
        val rowArrangement = Arrangement.spacedBy(8.dp)
        val topAlignment = Alignment.Top
        val rowPolicy = rowMeasurePolicy(rowArrangement, topAlignment)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val emptyModifier = Mod
        val rowModifier = composer.materialize(emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        DbUtils.set(setMeasurePolicy, composer, rowPolicy)
        DbUtils.set(setLocalMap, composer, rowLocals)
        DbUtils.set(setKeyHash, composer, rowKeyHash)
        DbUtils.set(setModifier, composer, rowModifier)
        val xtreamSelected = areEqualNullable(type.value as String, "XTREAM")
        var xtreamClick = composer.rememberedValue()
        if (xtreamClick === empty) {
            xtreamClick = SetTypeLambda(type, 20)
            composer.updateRememberedValue(xtreamClick)
        }
        Widgets.choice("Xtream Codes", xtreamSelected, xtreamClick as ComposableContent, "playlists:add:xtream", composer, 3462)
        val m3uSelected = areEqualNullable(type.value as String, "M3U")
        var m3uClick = composer.rememberedValue()
        if (m3uClick === empty) {
            m3uClick = SetTypeLambda(type, 21)
            composer.updateRememberedValue(m3uClick)
        }
        Widgets.choice("M3U / M3U8 URL", m3uSelected, m3uClick as ComposableContent, "playlists:add:m3u", composer, 3462)
        composer.endNode()
        val nameValue = name.value as String
        var nameChange = composer.rememberedValue()
        if (nameChange === empty) {
            nameChange = SetTextLambda(name, 18)
            composer.updateRememberedValue(nameChange)
        }
        Fields.textField(
            "Playlist name", nameValue, nameChange as ActionHandler, emptyModifier.fillMaxWidth(1.0f), false, 0, 0L,
            composer, 3462, 112
        )
        val urlLabel = if (areEqualNullable(type.value as String, "XTREAM")) {
            "Server URL (e.g. http://host:8080)"
        } else {
            "M3U / M3U8 playlist URL"
        }
        val urlValue = url.value as String
        val urlModifier = emptyModifier.fillMaxWidth(1.0f)
        var urlChange = composer.rememberedValue()
        if (urlChange === empty) {
            urlChange = SetTextLambda(url, 19)
            composer.updateRememberedValue(urlChange)
        }
        Fields.textField(urlLabel, urlValue, urlChange as ActionHandler, urlModifier, false, 5, 0L, composer, 200064, 80)
        // Each branch opens a replace group with its own key, so slots from one branch are never
        // read by the other.
        if (link != null) {
            composer.startReplaceGroup(-1229379234)
            val isM3u = areEqualNullable(type.value as String, "M3U")
            val linkChanged = composer.changedInstance(link)
            var fill = composer.rememberedValue()
            if (linkChanged || fill === empty) {
                fill = FillFromLinkLambda(link, focus, type, url, user, pass, 2)
                composer.updateRememberedValue(fill)
            }
            LoginLinkPrompt(link, isM3u, fill as ComposableContent, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1228924681)
            composer.endReplaceGroup()
        }
        // The username and password fields appear only for Xtream when the URL does not already
        // carry a login.
        if (areEqualNullable(type.value as String, "XTREAM") && link == null) {
            composer.startReplaceGroup(-1228645309)
            val loginPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), topAlignment)
            val loginKeyHash = composer.compoundKeyHash.hashCode()
            val loginLocals = composer.currentCompositionLocalMap
            val loginModifier = composer.materialize(emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            DbUtils.set(setMeasurePolicy, composer, loginPolicy)
            DbUtils.set(setLocalMap, composer, loginLocals)
            DbUtils.set(setKeyHash, composer, loginKeyHash)
            DbUtils.set(setModifier, composer, loginModifier)
            val userValue = user.value as String
            var userChange = composer.rememberedValue()
            if (userChange === empty) {
                userChange = SetTextLambda(user, 20)
                composer.updateRememberedValue(userChange)
            }
            Fields.textField(
                "Username", userValue, userChange as ActionHandler, LayoutWeightElement(1.0f, true), false, 0, 0L, composer,
                390, 112
            )
            val passValue = pass.value as String
            val passModifier = LayoutWeightElement(1.0f, true)
            var passChange = composer.rememberedValue()
            if (passChange === empty) {
                passChange = SetTextLambda(pass, 21)
                composer.updateRememberedValue(passChange)
            }
            Fields.textField("Password", passValue, passChange as ActionHandler, passModifier, true, 0, 0L, composer, 24966, 96)
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1228072553)
            composer.endReplaceGroup()
        }
        val guidePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), topAlignment)
        val guideKeyHash = composer.compoundKeyHash.hashCode()
        val guideLocals = composer.currentCompositionLocalMap
        val guideModifier = composer.materialize(emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        DbUtils.set(setMeasurePolicy, composer, guidePolicy)
        DbUtils.set(setLocalMap, composer, guideLocals)
        DbUtils.set(setKeyHash, composer, guideKeyHash)
        DbUtils.set(setModifier, composer, guideModifier)
        val epgValue = epg.value as String
        val epgModifier = LayoutWeightElement(1.0f, true)
        var epgChange = composer.rememberedValue()
        if (epgChange === empty) {
            epgChange = SetTextLambda(epg, 22)
            composer.updateRememberedValue(epgChange)
        }
        Fields.textField(
            "XMLTV guide URL (optional)", epgValue, epgChange as ActionHandler, epgModifier, false, 5, 0L, composer,
            196998, 80
        )
        val uaValue = ua.value as String
        var uaChange = composer.rememberedValue()
        if (uaChange === empty) {
            uaChange = SetTextLambda(ua, 23)
            composer.updateRememberedValue(uaChange)
        }
        Fields.textField(
            "User-Agent (optional)", uaValue, uaChange as ActionHandler, LayoutWeightElement(1.0f, true), false, 0, 0L,
            composer, 390, 112
        )
        composer.endNode()
        val saveModifier = emptyModifier.fillMaxWidth(1.0f).padding(0.0.dp, 4.0.dp, 0.0.dp, 0.0.dp).focusRequester(
            focus
        )
        // The save action is rebuilt when the parsed link or the actions instance changes. (dirty
        // and 0xe) == 4 is the "actions changed" state.
        val saveChanged = composer.changedInstance(link) or ((dirty and 0xe) == 4)
        var save = composer.rememberedValue()
        if (saveChanged || save === empty) {
            save = PlaylistSaver(link, actions, url, type, name, user, pass, epg, ua)
            composer.updateRememberedValue(save)
        }
        Widgets.button(
            "Save and sync", save as ComposableContent, saveModifier, null, true, 0L, "playlists:add:save", composer,
            1597446, 40
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endReplaceGroup()
}

@Composable
fun PlaylistSyncStatus(
    syncProgress: PlaylistEntity,
    onUse: ActionHandler,
    onSync: ActionHandler,
    onSyncGuide: ActionHandler,
    onExtraGuides: ActionHandler,
    onDelete: ActionHandler,
    activeUa: String,
    onSaveEdit: ActionHandler,
) {
    val composer = currentComposer
    val changed = 0
    composer.startReplaceGroup(1077679671)
    val dirty = changed or (if (composer.changed(syncProgress)) 4 else 2) or
        (if (composer.changedInstance(onUse)) 32 else 16) or
        (if (composer.changedInstance(onSync)) 256 else 128) or
        (if (composer.changedInstance(onSyncGuide)) 2048 else 1024) or
        (if (composer.changedInstance(onExtraGuides)) 16384 else 8192) or
        (if (composer.changedInstance(onDelete)) 131072 else 65536) or
        (if (composer.changed(activeUa)) 1048576 else 524288) or
        (if (composer.changedInstance(onSaveEdit)) 8388608 else 4194304)
    // The eight parameter fields feed the remembered values below; skipping is left to the Compose
    // compiler's restart group around this function, so the body always runs once it is entered.
    if (composer.shouldExecute(true, dirty and 1)) {
        val id = syncProgress.id
        val empty = UiComposer.Empty
        // The three flags are keyed on the playlist id, so each one resets to false when a
        // different playlist is shown.
        val idChanged = composer.changed(id)
        var firstSlot = composer.rememberedValue()
        if (idChanged || firstSlot === empty) {
            firstSlot = mutableStateOf(false)
            composer.updateRememberedValue(firstSlot)
        }
        val first = firstSlot as MutableValue
        val idChanged2 = composer.changed(id)
        var secondSlot = composer.rememberedValue()
        if (idChanged2 || secondSlot === empty) {
            secondSlot = mutableStateOf(false)
            composer.updateRememberedValue(secondSlot)
        }
        val second = secondSlot as MutableValue
        val secondValue = second.value as Boolean
        val secondChanged = composer.changed(second)
        var resetSlot = composer.rememberedValue()
        if (secondChanged || resetSlot === empty) {
            resetSlot = ResetFlagEffect(second, null, 1)
            composer.updateRememberedValue(resetSlot)
        }
        LaunchedEffect(secondValue, block = resetSlot as SuspendBlock)
        val focusSlot = composer.rememberedValue()
        val focus = (if (focusSlot === empty) FocusHandle().also { composer.updateRememberedValue(it) } else focusSlot) as FocusHandle
        val secondFocusSlot = composer.rememberedValue()
        val secondFocus = (if (secondFocusSlot === empty) {
            FocusHandle().also { composer.updateRememberedValue(it) }
        } else {
            secondFocusSlot
        }) as FocusHandle
        val idChanged3 = composer.changed(id)
        var thirdSlot = composer.rememberedValue()
        if (idChanged3 || thirdSlot === empty) {
            thirdSlot = mutableStateOf(false)
            composer.updateRememberedValue(thirdSlot)
        }
        val third = thirdSlot as MutableValue
        val active: Boolean = syncProgress.isActive
        val thirdValue = third.value as Boolean
        val activeChanged = ((dirty and 0xe) == 4) or composer.changed(third)
        var activeSlot = composer.rememberedValue()
        if (activeChanged || activeSlot === empty) {
            activeSlot = ActiveChangeEffect(syncProgress, third, secondFocus, null, 10)
            composer.updateRememberedValue(activeSlot)
        }
        // The effect restarts whenever the playlist's active flag or the third flag changes.
        LaunchedEffect(active, thirdValue, block = activeSlot as SuspendBlock)
        Widgets.card(
            Mod.fillMaxWidth(1.0f),
            SyncStatusContent(
                syncProgress, activeUa, onSaveEdit, first, third, onUse, onSync,
                secondFocus, onSyncGuide, onExtraGuides, focus, second, onDelete
            ),
            composer, 390
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endReplaceGroup()
}

@Composable
fun PlaylistEditForm(
    playlist: PlaylistEntity,
    activeUa: String,
    onSave: ActionHandler,
    onCancel: ComposableContent,
    composer: UiComposer,
    changed: Int,
) {
    val topAlignment = Alignment.Top
    composer.startReplaceGroup(-1689508604)
    val dirty = changed or (if (composer.changed(playlist)) 4 else 2) or
        (if (composer.changed(activeUa)) 32 else 16) or
        (if (composer.changedInstance(onSave)) 256 else 128) or
        (if (composer.changedInstance(onCancel)) 2048 else 1024)
    // As in the other forms, skipping is left to the Compose compiler's restart group around this
    // function, so the body always runs once it is entered.
    if (composer.shouldExecute(true, dirty and 1)) {
        val type = playlist.type
        val id = playlist.id
        val isXtream = areEqualNullable(type, "XTREAM")
        val empty = UiComposer.Empty
        // Every field is seeded from the playlist and seeded again only when the id changes. Edits
        // survive recomposition for the same playlist.
        val nameKey = composer.changed(id)
        var nameSlot = composer.rememberedValue()
        if (nameKey || nameSlot === empty) {
            nameSlot = mutableStateOf(playlist.name)
            composer.updateRememberedValue(nameSlot)
        }
        val name = nameSlot as MutableValue
        val urlKey = composer.changed(id)
        var urlSlot = composer.rememberedValue()
        if (urlKey || urlSlot === empty) {
            urlSlot = mutableStateOf(playlist.serverUrl)
            composer.updateRememberedValue(urlSlot)
        }
        val url = urlSlot as MutableValue
        val userKey = composer.changed(id)
        var userSlot = composer.rememberedValue()
        if (userKey || userSlot === empty) {
            userSlot = mutableStateOf(playlist.username)
            composer.updateRememberedValue(userSlot)
        }
        val user = userSlot as MutableValue
        val passKey = composer.changed(id)
        var passSlot = composer.rememberedValue()
        if (passKey || passSlot === empty) {
            passSlot = mutableStateOf(playlist.password)
            composer.updateRememberedValue(passSlot)
        }
        val pass = passSlot as MutableValue
        val epgKey = composer.changed(id)
        var epgSlot = composer.rememberedValue()
        if (epgKey || epgSlot === empty) {
            epgSlot = mutableStateOf(playlist.epgUrl)
            composer.updateRememberedValue(epgSlot)
        }
        val epg = epgSlot as MutableValue
        val uaKey = composer.changed(id)
        var uaSlot = composer.rememberedValue()
        if (uaKey || uaSlot === empty) {
            uaSlot = mutableStateOf(playlist.userAgent)
            composer.updateRememberedValue(uaSlot)
        }
        val ua = uaSlot as MutableValue
        val urlChanged = composer.changed(url.value as String)
        var linkSlot = composer.rememberedValue()
        if (urlChanged || linkSlot === empty) {
            // Only Xtream playlists look for a login embedded in the URL. For other types the link
            // is always null.
            linkSlot = if (isXtream) {
                ValueOps.parseLoginLink(url.value as String)
            } else {
                null
            }
            composer.updateRememberedValue(linkSlot)
        }
        val link = linkSlot as XtreamLink?
        val spacing = Arrangement.spacedBy(8.dp)
        val emptyModifier = Mod
        val columnModifier = emptyModifier.padding(0.0.dp, 4.0.dp, 0.0.dp, 0.0.dp)
        val columnPolicy = columnMeasurePolicy(spacing, Alignment.Start)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        composer.startReusableNode()
        val factory = ComposeUiNode.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        DbUtils.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        DbUtils.set(setLocalMap, composer, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        DbUtils.set(setKeyHash, composer, keyHash)
        DbUtils.updateKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        DbUtils.set(setModifier, composer, materialized)
        val nameValue = name.value as String
        val nameModifier = emptyModifier.fillMaxWidth(1.0f)
        val nameStateChanged = composer.changed(name)
        var nameChange = composer.rememberedValue()
        if (nameStateChanged || nameChange === empty) {
            nameChange = SetTextLambda(name, 15)
            composer.updateRememberedValue(nameChange)
        }
        Fields.textField(
            "Playlist name", nameValue, nameChange as ActionHandler, nameModifier, false, 0, -61030364289695744L,
            composer, 3078, 48
        )
        val urlLabel = if (isXtream) "Server URL (e.g. http://host:8080)" else "M3U / M3U8 playlist URL"
        val urlValue = url.value as String
        val urlModifier = emptyModifier.fillMaxWidth(1.0f)
        val urlStateChanged = composer.changed(url)
        var urlChange = composer.rememberedValue()
        if (urlStateChanged || urlChange === empty) {
            urlChange = SetTextLambda(url, 17)
            composer.updateRememberedValue(urlChange)
        }
        Fields.textField(
            urlLabel, urlValue, urlChange as ActionHandler, urlModifier, false, 5, -61030364289695744L, composer,
            199680, 16
        )
        // When the URL carries a login, a note is shown instead of the username and password
        // fields.
        if (link != null) {
            composer.startReplaceGroup(-733685392)
            val username = link.username
            val serverUrl = link.serverUrl
            MaterialText(
                "This link holds a login (" + username + " on " +
                    serverUrl.substringAfter("://", serverUrl).substringBefore('/') +
                    "); Save uses it.",
                color = ComposeColor((-31922533406081024L).toULong()), fontSize = 13.sp
            )
            composer.endReplaceGroup()
        } else if (isXtream) {
            composer.startReplaceGroup(-733425922)
            val loginPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), topAlignment)
            val loginKeyHash = composer.compoundKeyHash.hashCode()
            val loginLocals = composer.currentCompositionLocalMap
            val loginModifier = composer.materialize(emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            DbUtils.set(setMeasurePolicy, composer, loginPolicy)
            DbUtils.set(setLocalMap, composer, loginLocals)
            DbUtils.set(setKeyHash, composer, loginKeyHash)
            DbUtils.set(setModifier, composer, loginModifier)
            val userValue = user.value as String
            val userModifier = LayoutWeightElement(1.0f, true)
            val userStateChanged = composer.changed(user)
            var userChange = composer.rememberedValue()
            if (userStateChanged || userChange === empty) {
                userChange = SetTextLambda(user, 24)
                composer.updateRememberedValue(userChange)
            }
            Fields.textField(
                "Username", userValue, userChange as ActionHandler, userModifier, false, 0, -61030364289695744L,
                composer, 6, 48
            )
            val passValue = pass.value as String
            val passModifier = LayoutWeightElement(1.0f, true)
            val passStateChanged = composer.changed(pass)
            var passChange = composer.rememberedValue()
            if (passStateChanged || passChange === empty) {
                passChange = SetTextLambda(pass, 25)
                composer.updateRememberedValue(passChange)
            }
            Fields.textField(
                "Password", passValue, passChange as ActionHandler, passModifier, true, 0, -61030364289695744L,
                composer, 24582, 32
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-732728236)
            composer.endReplaceGroup()
        }
        val guidePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), topAlignment)
        val guideKeyHash = composer.compoundKeyHash.hashCode()
        val guideLocals = composer.currentCompositionLocalMap
        val guideModifier = composer.materialize(emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        DbUtils.set(setMeasurePolicy, composer, guidePolicy)
        DbUtils.set(setLocalMap, composer, guideLocals)
        DbUtils.set(setKeyHash, composer, guideKeyHash)
        DbUtils.set(setModifier, composer, guideModifier)
        val epgValue = epg.value as String
        val epgModifier = LayoutWeightElement(1.0f, true)
        val epgStateChanged = composer.changed(epg)
        var epgChange = composer.rememberedValue()
        if (epgStateChanged || epgChange === empty) {
            epgChange = SetTextLambda(epg, 26)
            composer.updateRememberedValue(epgChange)
        }
        Fields.textField(
            "XMLTV guide URL (optional)", epgValue, epgChange as ActionHandler, epgModifier, false, 5,
            -61030364289695744L, composer, 196614, 16
        )
        val uaValue = ua.value as String
        val uaModifier = LayoutWeightElement(1.0f, true)
        val uaStateChanged = composer.changed(ua)
        var uaChange = composer.rememberedValue()
        if (uaStateChanged || uaChange === empty) {
            uaChange = SetTextLambda(ua, 27)
            composer.updateRememberedValue(uaChange)
        }
        Fields.textField(
            "Custom User-Agent (optional)", uaValue, uaChange as ActionHandler, uaModifier, false, 0,
            -61030364289695744L, composer, 6, 48
        )
        composer.endNode()
        MaterialText(
            "A new server, login or guide link syncs this playlist again when you save. Favorites, watch history and " +
                "category settings stay. An empty User-Agent uses the one from Settings (" + activeUa + ").",
            color = ComposeColor((-31922533406081024L).toULong()), fontSize = 13.sp
        )
        val buttonPolicy = rowMeasurePolicy(Arrangement.spacedBy(10.dp), topAlignment)
        val buttonKeyHash = composer.compoundKeyHash.hashCode()
        val buttonLocals = composer.currentCompositionLocalMap
        val buttonModifier = composer.materialize(emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        DbUtils.set(setMeasurePolicy, composer, buttonPolicy)
        DbUtils.set(setLocalMap, composer, buttonLocals)
        DbUtils.set(setKeyHash, composer, buttonKeyHash)
        DbUtils.set(setModifier, composer, buttonModifier)
        // (dirty and 0x380) == 256 means onSave changed, and (dirty and 0xe) == 4 means playlist
        // changed. Any edited field also rebuilds the save action.
        val saveChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4) or composer.changed(name) or
            composer.changedInstance(link) or composer.changed(url) or composer.changed(isXtream) or
            composer.changed(user) or composer.changed(pass) or composer.changed(epg) or composer.changed(ua)
        var save = composer.rememberedValue()
        if (saveChanged || save === empty) {
            save = SaveEditLambda(onSave, playlist, link, isXtream, name, url, user, pass, epg, ua)
            composer.updateRememberedValue(save)
        }
        Widgets.button(
            "Save", save as ComposableContent, null, null, true, 0L, "playlists:$id:edit:save",
            composer, 24582, 44
        )
        // dirty shr 6 moves onCancel's change field (bits 10-12) into the slot the button reads
        // for its second argument.
        Widgets.button(
            "Cancel", onCancel, null, null, false, 0L, "playlists:$id:edit:cancel", composer,
            (dirty shr 6 and 0x70) or 6, 60
        )
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endReplaceGroup()
}

@Composable
fun PlaylistsScreen(
    playlists: List<*>,
    syncState: SyncStatus,
    actions: SavePlaylist,
    onUse: ActionHandler,
    onSync: ActionHandler,
    onSyncGuide: ActionHandler,
    onExtraGuides: ActionHandler,
    onDelete: ActionHandler,
    activeUa: String,
    onSaveEdit: ActionHandler,
) {
    val composer = currentComposer
    val changed = 0
    val setModifier = ComposeUiNode.SetModifier
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    val lastError = syncState.error
    composer.startReplaceGroup(1817292098)
    val dirty = changed or (if (composer.changed(playlists)) 4 else 2) or
        (if (composer.changed(syncState)) 32 else 16) or
        (if (composer.changedInstance(actions)) 256 else 128) or
        (if (composer.changedInstance(onUse)) 2048 else 1024) or
        (if (composer.changedInstance(onSync)) 16384 else 8192) or
        (if (composer.changedInstance(onSyncGuide)) 131072 else 65536) or
        (if (composer.changedInstance(onExtraGuides)) 1048576 else 524288) or
        (if (composer.changedInstance(onDelete)) 8388608 else 4194304) or
        (if (composer.changed(activeUa)) 67108864 else 33554432) or
        (if (composer.changedInstance(onSaveEdit)) 536870912 else 268435456)
    // The ten parameter fields feed the remembered values below; skipping is left to the Compose
    // compiler's restart group around this function, so the body always runs once it is entered.
    if (composer.shouldExecute(true, dirty and 1)) {
        val empty = UiComposer.Empty
        val focusSlot = composer.rememberedValue()
        val focus = (if (focusSlot === empty) FocusHandle().also { composer.updateRememberedValue(it) } else focusSlot) as FocusHandle
        // The delete wrapper is rebuilt only when onDelete changes. Its field is bits 23-25, and
        // 8388608 marks it changed.
        val deleteChanged = (dirty and 0x1c00000) == 8388608
        var deleteSlot = composer.rememberedValue()
        if (deleteChanged || deleteSlot === empty) {
            deleteSlot = FocusingCallback(onDelete, focus, 11)
            composer.updateRememberedValue(deleteSlot)
        }
        val focusedDelete = deleteSlot as ActionHandler
        val fullWidth = Mod.fillMaxWidth()
        val outerModifier = fullWidth.padding(48.0.dp, 24.0.dp, 48.0.dp, 0.0.dp)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(outerModifier)
        composer.startReusableNode()
        val factory = ComposeUiNode.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        DbUtils.set(setMeasurePolicy, composer, columnPolicy)
        DbUtils.set(setLocalMap, composer, locals)
        DbUtils.set(setKeyHash, composer, keyHash)
        DbUtils.set(setModifier, composer, materialized)
        val headerPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically)
        val headerKeyHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap
        val emptyModifier = Mod
        val headerModifier = composer.materialize(emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        DbUtils.set(setMeasurePolicy, composer, headerPolicy)
        DbUtils.set(setLocalMap, composer, headerLocals)
        DbUtils.set(setKeyHash, composer, headerKeyHash)
        DbUtils.set(setModifier, composer, headerModifier)
        Widgets.header(
            "Playlists", "The active playlist fills Home, Live TV, Movies and Series.", LayoutWeightElement(1.0f, true),
            composer, 54, 0
        )
        // Picks the first playlist with active set. With none, the sync panel gets 0 as the last
        // sync time. Every element must be a PlaylistEntity, or the cast fails.
        val iterator = playlists.iterator()
        var candidate: Any?
        do {
            if (!iterator.hasNext()) {
                candidate = null
                break
            }
            candidate = iterator.next()
        } while (!(candidate as PlaylistEntity).isActive)
        val activePlaylist = candidate as PlaylistEntity?
        SyncPanel.show(
            syncState, activePlaylist?.lastSyncedAtMs ?: 0L, null, composer, dirty shr 3 and 0xe, 4
        )
        composer.endNode()
        if (lastError != null) {
            composer.startReplaceGroup(780400182)
            val message = "Last sync error: " + lastError
            val fontSize = 13.sp
            MaterialText(
                message, emptyModifier.padding(0.0.dp, 8.0.dp, 0.0.dp, 0.0.dp), ComposeColor((-190962835914752L).toULong()), fontSize = fontSize
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(780625366)
            composer.endReplaceGroup()
        }
        val bodyModifier = Mod.fillMaxWidth().padding(0.0.dp, 8.0.dp, 0.0.dp, 0.0.dp)
        val bodyPolicy = rowMeasurePolicy(Arrangement.spacedBy(32.dp), Alignment.Top)
        val bodyKeyHash = composer.compoundKeyHash.hashCode()
        val bodyLocals = composer.currentCompositionLocalMap
        val bodyMaterialized = composer.materialize(bodyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        DbUtils.set(setMeasurePolicy, composer, bodyPolicy)
        DbUtils.set(setLocalMap, composer, bodyLocals)
        DbUtils.set(setKeyHash, composer, bodyKeyHash)
        DbUtils.set(setModifier, composer, bodyMaterialized)
        val listWeight = LayoutWeightElement(0.56f, true)
        val fullHeight = Mod.fillMaxHeight()
        val listModifier = listWeight.then(fullHeight)
        val insets = PaddingValues(bottom = 32.0.dp)
        val itemSpacing = Arrangement.spacedBy(10.dp)
        // The list content is rebuilt when playlists, any row callback, the focusing delete
        // wrapper or the label changes.
        val listChanged = ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
            ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
            composer.changed(focusedDelete) or ((0xe000000 and dirty) == 67108864) or
            ((0x70000000 and dirty) == 536870912)
        var content = composer.rememberedValue()
        if (listChanged || content === empty) {
            content = PlaylistListContent(
                playlists, onUse, onSync, onSyncGuide, onExtraGuides, focusedDelete, activeUa,
                onSaveEdit
            )
            composer.updateRememberedValue(content)
        }
        LazyColumn(
            listModifier, contentPadding = insets, verticalArrangement = itemSpacing, content = content as LazyListScope.() -> Unit
        )
        // dirty shr 6 moves actions' field (bits 7-9) into PlaylistAddForm's first field.
        PlaylistAddForm(
            actions, LayoutWeightElement(0.44f, true).then(fullHeight).focusRequester(focus), composer,
            dirty shr 6 and 0xe
        )
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endReplaceGroup()
}

@Composable
fun LoginLinkPrompt(link: XtreamLink, m3u: Boolean, onUse: ComposableContent, composer: UiComposer, changed: Int) {
    composer.startReplaceGroup(-204206183)
    val dirty = (if (composer.changed(link)) 4 else 2) or changed or
        (if (composer.changed(m3u)) 32 else 16) or
        (if (composer.changedInstance(onUse)) 256 else 128)
    // The label and the host text both come from the link. The host is taken with the same "://"
    // and '/' cuts as in the edit form.
    if (composer.shouldExecute(true, dirty and 1)) {
        val label = if (m3u) "Switch to Xtream Codes" else "Use the login in this link"
        val username = link.username
        val serverUrl = link.serverUrl
        val description = username + " on " +
            serverUrl.substringAfter("://", serverUrl).substringBefore('/')
        Widgets.actionRow(
            label, onUse, null, Icons.Filled.Link, description, "playlists:add:xtreamlink", null, composer,
            (dirty shr 3 and 0x70) or 0x30000, 68
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endReplaceGroup()
}


/**
 * Two nulls are equal. A null and a non-null are never equal.
 */
fun areEqualNullable(a: Any?, b: Any?): Boolean {
    return if (a == null) b == null else a == b
}

fun compareInts(a: Int, b: Int): Int {
    if (a < b) {
        return -1
    }
    if (a == b) {
        return 0
    }
    return 1
}

fun compareLongs(a: Long, b: Long): Int {
    if (a < b) {
        return -1
    }
    if (a == b) {
        return 0
    }
    return 1
}


/*
 * R8 merged these library members into the class (kotlinx.coroutines flow and delay internals,
 * Compose modifiers, node traversal and composition locals, activity-compose's BackHandler, Guava's
 * DoubleMath, text selection, Media3 helpers). The real libraries do their work; they don't compile
 * against the libraries' public API and nothing built calls them. Kept here as they were, not built.
 *
@JvmField
val staticKey = ComposableBlock(376294707, false, RenderLambda(7))
/**
 * NaN marks an unset offset. NaN never equals itself, so test for it with isNaN, not ==.
 */
@JvmField
val unsetOffset = FloatPair(Float.NaN, Float.NaN)

@JvmField
val fallbackPair = FunctionPair(ComposeLambda(13), ComposeLambda(14))

@JvmField
val uniqueIdGenerator = IdGenerator(Timestamp(4333543705419175690L))

@JvmField
val NONE = SentinelToken("NONE", 4)

@JvmField
val PENDING = SentinelToken("PENDING", 4)

/**
 * Returns the first element the flow emits. A null element counts as a value, because "nothing
 * yet" is marked by the NULL_VALUE sentinel and not by null.
 */
suspend fun awaitFirst(flow: FlowSource): Any? {
    val noValue = Internals.NULL_VALUE
    val result = ValueRef()
    result.value = noValue
    val collector = FirstValueCollector(result, 6)
    try {
        flow.collect(collector)
    } catch (e: AbortFlow) {
        // Only the abort thrown by this collector ends the collection quietly
        if (e.owner !== collector) {
            throw e
        }
    }
    // An empty flow leaves the sentinel in place and throws NoSuchElementException.
    val value = result.value
    if (value === noValue) {
        throw NoSuchElementException("Expected at least one element")
    }
    return value
}

/**
 * Same as awaitFirst, but stops at the first element that passes the predicate. If none passes, it
 * throws with the predicate in the message.
 */
suspend fun awaitFirstMatching(flow: FlowSource, predicate: SuspendBlock): Any? {
    val noValue = Internals.NULL_VALUE
    val result = ValueRef()
    result.value = noValue
    val collector = FirstMatchCollector(predicate, result, 1)
    try {
        flow.collect(collector)
    } catch (e: AbortFlow) {
        if (e.owner !== collector) {
            throw e
        }
    }
    val value = result.value
    if (value === noValue) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return value
}

fun withEmptyModifier(modifier: Mod): Mod {
    return modifier.then(FixedElement.instance)
}

fun withOptionalHandler(modifier: Mod, enabled: Boolean, handler: Handler2): Mod {
    return modifier.then(if (enabled) ClickHandler(handler) else EmptyMod.instance)
}

/**
 * The icon is built on the first call and served from filledAddIcon after that.
 */
fun getAddIcon(): VectorIcon {
    val cached = filledAddIcon
    if (cached != null) return cached
    val builder = VectorIconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(-72057594037927936L)
    val path = PathNodes(1)
    path.moveTo(19.0f, 13.0f)
    path.horizontalLineToRelative(-6.0f)
    path.verticalLineToRelative(6.0f)
    path.horizontalLineToRelative(-2.0f)
    path.verticalLineToRelative(-6.0f)
    path.horizontalLineTo(5.0f)
    path.verticalLineToRelative(-2.0f)
    path.horizontalLineToRelative(6.0f)
    path.verticalLineTo(5.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(6.0f)
    path.horizontalLineToRelative(6.0f)
    path.verticalLineToRelative(2.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    return builder.build().also { filledAddIcon = it }
}
/**
 * Uses the context's interceptor as the delay source only if it implements DelayProvider.
 * Otherwise DefaultDelay is used.
 */
fun getContinuationDispatcher(context: CoroutineContext): DelayProvider {
    val element = context.get(SharedStatics.interceptorKey)
    val provider = if (element is DelayProvider) element else null
    return provider ?: DefaultDelay.instance
}

/**
 * Returns a task that wraps the continuation, reusing the one parked in a dispatched call's
 * reusable slot when it can; any other continuation always gets a new task.
 */
fun acquireSlot(continuation: Continuation<*>): CancellableTask? {
    if (continuation !is DispatchedCall) {
        return CancellableTask(1, continuation)
    }
    val claimed = CommonOps.REUSABLE_CLAIMED
    val offset = DispatchedCall.REUSABLE_OFFSET
    var unsafe: Unsafe = UnsafeAccess.unsafe
    var result: CancellableTask? = null
    var reusable: CancellableTask? = null
    // Claims the reusable continuation slot of the dispatched call
    loop@ while (true) {
        unsafe = UnsafeAccess.unsafe
        val state = unsafe.getObjectVolatile(continuation, offset)
        result = null
        // An empty slot is claimed by storing the marker. There is then nothing to reuse, so a new
        // task is built at the end.
        if (state == null) {
            unsafe.putObjectVolatile(continuation, offset, claimed)
            reusable = null
            break
        }
        // Swaps the parked task for the marker. If the slot stops holding this task before the
        // swap succeeds, the outer loop reads it again.
        if (state is CancellableTask) {
            do {
                unsafe = UnsafeAccess.unsafe
                if (unsafe.compareAndSwapObject(continuation, DispatchedCall.REUSABLE_OFFSET, state, claimed)) {
                    reusable = state
                    break@loop
                }
            } while (unsafe.getObjectVolatile(continuation, offset) === state)
            continue
        }
        // A slot that already holds the marker or a Throwable is read again on the next pass until
        // it changes; any other content ends the call with null.
        if (state !== claimed && state !is Throwable) {
            Faults.inconsistent(state, "Inconsistent state ")
            return null
        }
    }
    // A parked task whose state is a completed state with an idempotent resume is detached and not
    // reused, so a new task is returned instead.
    if (reusable != null) {
        val stateOffset = CancellableTask.STATE_OFFSET
        val state = unsafe.getObjectVolatile(reusable, stateOffset)
        if (state is CompletedState && state.idempotentResume != null) {
            reusable.detachChild()
        } else {
            // Before reuse, both the decision field and the state are reset, so the task reads as
            // freshly active.
            unsafe.putIntVolatile(reusable, CancellableTask.DECISION_OFFSET, 536870911)
            unsafe.putObjectVolatile(reusable, stateOffset, Markers.ACTIVE)
            result = reusable
        }
        if (result != null) {
            return result
        }
    }
    return CancellableTask(2, continuation)
}

/**
 * Sends the exception to the context's exception handler, or reports it as uncaught when there is
 * none.
 */
fun handleCoroutineException(coroutineContext: CoroutineContext, exception: Throwable) {
    var error = exception
    try {
        val handler = coroutineContext.get(SharedStatics.exceptionHandlerKey) as ExceptionHandlerElement?
        if (handler != null) {
            handler.handle(coroutineContext, error)
            return
        }
    } catch (e: Throwable) {
        // If the handler itself throws, a wrapper carries the handler's failure as its cause and
        // the original as suppressed. If the handler rethrew the same object, that object is
        // reported as it is.
        if (error !== e) {
            val e2 = RuntimeException("Exception while trying to handle coroutine exception", e)
            e2.addSuppressed(error)
            error = e2
        }
        Coroutines.handleUncaught(coroutineContext, error)
        return
    }
    Coroutines.handleUncaught(coroutineContext, error)
}

fun isNavigationKey(event: KeyEvent): Boolean {
    val key = KeyInput.keyCode(event)
    return KeyMatch.matches(key, 98784247808L) ||
        KeyMatch.matches(key, 283467841536L) ||
        KeyMatch.matches(key, 687194767360L) ||
        KeyMatch.matches(key, 266287972352L)
}
/**
 * True when x is finite and has no fractional bits. The count of significand bits below the point
 * (52 minus trailing zeros) must not exceed the exponent. For example, 6.0 = 1.1b x 2^2 uses 1
 * fraction bit and 1 <= 2 holds, so it is an integer; 2.5 = 1.01b x 2^1 uses 2 bits and 2 > 1, so
 * it is not.
 */
fun isExactInteger(d: Double): Boolean {
    return Internals.isFinite(d) &&
        (d == 0.0 || 52 - java.lang.Long.numberOfTrailingZeros(Internals.getSignificand(d)) <= Math.getExponent(d))
}

/**
 * A positive finite value is a power of two when its significand has at most one bit set. For
 * example, 8.0 is true and 6.0 (1.1b) is false. Zero, negatives and NaN give false.
 */
fun isPowerOfTwo(x: Double): Boolean {
    if (x > 0.0 && Internals.isFinite(x)) {
        val significand = Internals.getSignificand(x)
        if ((significand and (significand - 1L)) == 0L) {
            return true
        }
    }
    return false
}

fun withScrollConfig(modifier: Mod, source: ScrollSource, behavior: ScrollBehavior, axis: Axis, enabled: Boolean): Mod {
    return modifier.then(ScrollConfigModifier(source, behavior, axis, enabled))
}

/**
 * Gives the smallest n with 2^n >= x. For example, 5.0 has exponent 2 and is not a power of two,
 * so it gives 3; 8.0 gives 3; 0.3 has exponent -2 and gives -1.
 */
fun ceilingLog2(x: Double): Int {
    val mode = RoundingMode.CEILING
    var roundUp = false
    // x must be positive and finite. Zero, negatives, NaN and infinities fail the check.
    StateOps.checkArgument("x must be positive and finite", x > 0.0 && Internals.isFinite(x))
    val exponent = Math.getExponent(x)
    // Exponents below -1022 are subnormal, where getExponent does not give floor(log2(x)).
    if (Math.getExponent(x) >= -1022) {
        when (mode) {
            RoundingMode.UNNECESSARY -> KeyInput.checkRounding(isPowerOfTwo(x))
            RoundingMode.FLOOR -> {}
            // The mode is fixed to CEILING, so only this branch runs. It rounds up unless x is an
            // exact power of two.
            RoundingMode.CEILING -> roundUp = !isPowerOfTwo(x)
            RoundingMode.DOWN -> {
                if (exponent < 0) {
                    roundUp = true
                }
                roundUp = roundUp and !isPowerOfTwo(x)
            }
            RoundingMode.UP -> {
                if (exponent >= 0) {
                    roundUp = true
                }
                roundUp = roundUp and !isPowerOfTwo(x)
            }
            RoundingMode.HALF_EVEN,
            RoundingMode.HALF_UP,
            RoundingMode.HALF_DOWN -> {
                // The significand scaled into [1, 2)
                val normalized = java.lang.Double.longBitsToDouble(
                    java.lang.Double.doubleToRawLongBits(x) and 0xfffffffffffffL or 0x3ff0000000000000L
                )
                // The test normalized^2 > 2 is the same as normalized > sqrt(2), the midpoint
                // between 2^e and 2^(e+1) on a log scale.
                if (normalized * normalized > 2.0) {
                    roundUp = true
                }
            }
            else -> throw AssertionError()
        }
        return if (roundUp) exponent + 1 else exponent
    }
    // Subnormal values are scaled by 2^52 first
    return ceilingLog2(x * 4.503599627370496E15) - 52
}

/**
 * The range packs start in the high 32 bits and end in the low 32 bits. With adjust set, a
 * selection that touches a word on one side only is widened to take in the whole word.
 */
fun applyWordSelection(
    range: Long,
    text: AnnotatedText,
    adjust: Boolean,
    target: TextSelection,
) {
    var selection = range
    if (adjust) {
        var start = (selection shr 32).toInt()
        var end = (selection and 0xffffffffL).toInt()
        var after = 10
        // At either edge of the text, 10 is used as the neighbouring code point.
        var before = if (start > 0) Character.codePointBefore(text, start) else 10
        if (end < text.text.length) {
            after = Character.codePointAt(text, end)
        }
        // If a word ends at start and a space or punctuation mark follows end, start moves back
        // over word code points. The loop stops at 0 or at the first code point that is not part
        // of a word.
        if (Internals.isWordCodePoint(before) &&
            (Internals.isSpaceCodePoint(after) || Internals.isPunctuation(after))
        ) {
            do {
                // Character.charCount steps over surrogate pairs, so a supplementary code point
                // moves the index by 2.
                start -= Character.charCount(before)
                if (start == 0) break
                before = Character.codePointBefore(text, start)
            } while (Internals.isWordCodePoint(before))
            selection = Ranges.pack(start, end)
        } else if (Internals.isWordCodePoint(after) &&
            (Internals.isSpaceCodePoint(before) || Internals.isPunctuation(before))
        ) {
            while (true) {
                end += Character.charCount(after)
                if (end != text.text.length) {
                    after = Character.codePointAt(text, end)
                    if (Internals.isWordCodePoint(after)) continue
                }
                selection = Ranges.pack(start, end)
                break
            }
        }
    }
    // The cursor moves to the end of the range and the range's length is deleted before it. For
    // example, a range of 4..9 puts the cursor at 9 and deletes 5 characters.
    val cursor = (0xffffffffL and selection).toInt()
    val setSelection = SetSelection(cursor, cursor)
    val length = TextRanges.length(selection)
    val commands = arrayOf<EditCommand>(setSelection, DeleteSurrounding(length, 0))
    target.apply(CommandBatch(commands))
}

/**
 * When the map has no entry for the key, the key's default holder is read instead.
 */
fun readLocal(map: LocalMap, key: LocalKey): Any? {
    val stored = map.get(key)
    return ((if (stored == null) key.defaultHolder() else stored) as ValueHolder).read(map)
}
/**
 * Converts a duration to whole milliseconds, rounding any remainder up. For example, 1.5 ms gives
 * 2 and exactly 2 ms stays 2. Zero or negative gives 0.
 */
fun toDelayMillis(duration: Long): Long {
    if (duration > 0L) {
        // Rounds up to whole milliseconds
        return TimeSpan.inWholeMillis(
            TimeSpan.plus(duration, ModifierOps.toDuration(999999L, TimeUnitKind.NANOSECONDS))
        )
    }
    return 0L
}

/**
 * Puts in a value only if it is marked overridden or base lacks its key. Each provided value
 * receives the parent's current holder for that key, which may be null.
 */
fun mergeLocalValues(values: Array<LocalValue>, base: LocalMap, parent: LocalMap): LocalMap {
    val builder = LocalMap.empty.builder()
    for (value in values) {
        val key = value.key
        if (value.overridden || !base.containsKey(key)) {
            builder.put(key, key.provide(value, parent.get(key) as ValueHolder?))
        }
    }
    return builder.build()
}


fun BackPressHandler(changed: Int, defaults: Int, onBack: ComposableContent, composer: UiComposer, enabled: Boolean) {
    var isEnabled = enabled
    composer.startRestartGroup(-361453782)
    // Bit 1 of defaults means enabled was not passed, so it is treated as unchanged and defaults
    // to true.
    val enabledDefault = defaults and 1
    var dirty = if (enabledDefault != 0) {
        changed or 6
    } else {
        (if (composer.changedFlag(isEnabled)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val latestOnBack = StateOps.rememberLatest(onBack, composer)
        var callbackSlot = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (callbackSlot === empty) {
            // The callback is created once. Later changes to enabled reach it through the
            // EnableCallback effect, not by building a new callback.
            callbackSlot = BackCallback(isEnabled, latestOnBack)
            composer.updateRememberedValue(callbackSlot)
        }
        val callback = callbackSlot as BackCallback
        val enabledChanged = (dirty and 0xe) == 4
        var enableSlot = composer.rememberedValue()
        if (enabledChanged || enableSlot === empty) {
            enableSlot = EnableCallback(callback, isEnabled)
            composer.updateRememberedValue(enableSlot)
        }
        Effects.side(enableSlot as ComposableContent, composer)
        // Looks for a dispatcher owner first in the composition local, then up the view tree, then
        // through the chain of ContextWrapper base contexts. If none is found, it fails.
        var owner = composer.consume(BackLocals.owner) as BackDispatcherOwner?
        var found: Context? = null
        if (owner == null) {
            composer.startReplaceGroup(544166745)
            // Walks up the view tree for a dispatcher owner
            val view = composer.consume(LocalView) as View
            val parents = SequenceOps.generate(view, ViewSteps.parent)
            val owners = MappedSequence(parents, ViewSteps.owner, 3)
            val present = FilteredSequence(owners, false, ComposeLambda(15))
            val iterator = FilterIterator(present)
            owner = (if (!iterator.hasNext()) null else iterator.next()) as BackDispatcherOwner?
            composer.end(false)
        } else {
            composer.startReplaceGroup(544164296)
            composer.end(false)
        }
        if (owner == null) {
            composer.startReplaceGroup(544168748)
            var context = composer.consume(LocalContext) as Context
            while (context is ContextWrapper) {
                if (context is BackDispatcherOwner) {
                    found = context
                    break
                }
                context = context.baseContext
            }
            owner = found as BackDispatcherOwner?
            composer.end(false)
        } else {
            composer.startReplaceGroup(544164377)
            composer.end(false)
        }
        if (owner == null) {
            Checks.illegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            return
        }
        val dispatcher = owner.dispatcher()
        val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleHolder
        // The callback is registered again whenever the dispatcher or the lifecycle owner instance
        // changes. The disposable effect undoes the previous registration.
        val keysChanged = composer.changedInstance(dispatcher) or composer.changedInstance(lifecycleOwner)
        var registerSlot = composer.rememberedValue()
        if (keysChanged || registerSlot === empty) {
            registerSlot = RegisterCallback(dispatcher, lifecycleOwner, callback)
            composer.updateRememberedValue(registerSlot)
        }
        Effects.disposable(lifecycleOwner, dispatcher, registerSlot as ActionHandler, composer)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = BackPressHandlerRestart(changed, defaults, onBack, isEnabled)
    }
}

fun LoadingState(state: CategoryPrefsDaoImpl, content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1533506138)
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    // Pointer handling is attached only while state reports loading. Otherwise an empty modifier
    // is used.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startReplaceGroup(-885604480)
        Boxes.show(
            if (!state.isLoading()) {
                EmptyMod.instance
            } else {
                PointerInput.detect(
                    Gestures.wrap(PressLambda(state, null, 0)), state.inputKey, GestureStartLambda(1, null, state),
                    GestureLambda(0, null, state), GestureEndLambda(state, 2)
                )
            },
            content, composer, 48
        )
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LoadingRestart(state, content, changed, 0)
    }
}

/**
 * null is stored as NULL_VALUE, so the flow never holds a raw null.
 */
fun wrapNullableValue(value: Any?): ValueFlow {
    return ValueFlow(value ?: Internals.NULL_VALUE)
}


/**
 * Returns at once if no pointer in the current event is pressed.
 */
suspend fun firstEnabledAction(scope: PointerScope, pass: PointerPass) {
    var changes = scope.handler.currentEvent.changes
    // Waits until no pointer of the event is pressed
    while (true) {
        val size = changes.size
        var pressed = false
        var i = 0
        while (i < size) {
            if ((changes[i] as PointerChange).pressed) {
                pressed = true
                break
            }
            i++
        }
        if (!pressed) {
            return
        }
        changes = scope.awaitEvent(pass).changes
    }
}

/**
 * Suspends and is never resumed normally. Only cancellation leaves it, so the line after it is
 * never reached.
 */
suspend fun suspendUntilCancelled() {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        val task = CancellableTask(1, RuntimeOps.intercepted(continuation))
        task.initCancellability()
        task.getResult()
    }
    Faults.nothingReached()
}

suspend fun runInScope(holder: ScopeHolder, block: SuspendBlock) {
    val context = coroutineContext
    (holder as ScopeImpl).runBlock(ScopedBlock(context, block, null, 0))
}

/**
 * Finds the nearest ancestor modifier node that is a ViewportNode and asks it to bring this node's
 * coordinates into view. A detached node does nothing.
 */
suspend fun visitAncestorModifiers(node: NodeRef, boundsProvider: ComposableContent) {
    // A detached node returns without searching.
    if ((node as ModNode).node.isAttached) {
        val self = node as ModNode
        if (!self.node.isAttached) {
            NodeErrors.fail("visitAncestors called on an unattached node")
        }
        var current: ModNode? = self.node.parent
        var layoutNode: UiNode? = Internals.requireLayoutNode(node)
        var found: ModNode?
        search@ while (true) {
            found = null
            if (layoutNode == null) {
                break
            }
            // Layout nodes whose aggregate child kind set lacks bit 0x80000 are skipped whole.
            // Only their parents are visited.
            if (((layoutNode.nodes.head as ModNode).aggregateChildKindSet and 0x80000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x80000) != 0) {
                        found = current
                        var stack: NodeStack? = null
                        while (found != null) {
                            if (found is ViewportNode) {
                                break@search
                            }
                            // A delegator is searched through its delegates. One matching delegate
                            // is followed at once; two or more go on the stack and are popped one
                            // by one.
                            if ((found.kindSet and 0x80000) != 0 && found is NodeDelegator) {
                                var delegate = found.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x80000) != 0) {
                                        if (++count == 1) {
                                            found = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<ModNode>(16))
                                            }
                                            if (found != null) {
                                                stack.add(found)
                                                found = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When no match is left at this level, the next stacked delegate is
                            // tried. The walk goes on with the parent modifier once the stack is
                            // empty.
                            found = Internals.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // After a layout node's chain is used up, the search continues from the tail of its
            // parent's chain. At the root it ends with nothing found.
            layoutNode = layoutNode.parent()
            if (layoutNode != null) {
                val chain = layoutNode.nodes
                if (chain != null) {
                    current = chain.tail
                    continue
                }
            }
            current = null
        }
        val viewport = found as ViewportNode?
        if (viewport != null) {
            val coordinates = Internals.requireCoordinates(node)
            viewport.bringChildIntoView(coordinates, BoundsLambda(boundsProvider, coordinates, 7))
        }
    }
}

@Throws(ParserException::class)
fun checkArgument(s: String, z: Boolean) {
    if (!z) {
        throw ParserException.create(s, null)
    }
}

/**
 * A maximum equal to Int.MAX_VALUE along the scroll axis means unbounded, which a scrollable
 * cannot measure against.
 */
fun assertNotNestedScrollable(constraints: Long, axis: Axis) {
    if (axis == Axis.Vertical) {
        if (ConstraintBits.maxHeight(constraints) == Int.MAX_VALUE) {
            LayoutErrors.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    } else if (ConstraintBits.maxWidth(constraints) == Int.MAX_VALUE) {
        LayoutErrors.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
    }
}

fun withClickableAction(
    modifier: Mod,
    handler: Handler2?,
    indication: IndicationSource?,
    enabled: Boolean,
    role: RoleSpec?,
    onClick: ComposableContent,
    defaults: Int,
): Mod {
    // Bit 4 of defaults makes enabled true, and bit 0x10 drops the role. When indication is
    // non-null, it is used as the indication.
    val isEnabled = if ((defaults and 4) != 0) true else enabled
    val clickRole = if ((defaults and 0x10) != 0) null else role
    val element: Mod
    if (indication != null) {
        element = ClickableModifier(handler, indication, false, isEnabled, null, clickRole, onClick)
    } else if (indication == null) {
        element = ClickableModifier(handler, null, false, isEnabled, null, clickRole, onClick)
    } else if (handler != null) {
        element = IndicationModifier(handler, indication)
            .then(ClickableModifier(handler, null, false, isEnabled, null, clickRole, onClick))
    } else {
        val factory = ClickableFactory(indication, isEnabled, clickRole, onClick)
        element = ModifierOps.composedWith(EmptyMod.instance, factory)
    }
    return modifier.then(element)
}

fun withClickableLabel(modifier: Mod, enabled: Boolean, label: String?, onClick: ComposableContent): Mod {
    return modifier.then(ClickableModifier(null, null, true, enabled, label, null, onClick))
}
/**
 * toIndex may equal size; only a larger value fails.
 */
fun checkToIndex(i1: Int, i2: Int) {
    if (i1 <= i2) return

    Checks.indexOutOfBounds("toIndex ($i1) is greater than size ($i2).")
}

/**
 * Zero or negative returns without suspending at all.
 */
suspend fun delayMillis(timeMillis: Long) {
    if (timeMillis > 0L) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val task = CancellableTask(1, RuntimeOps.intercepted(continuation))
            task.initCancellability()
            // Long.MAX_VALUE means waiting forever, so nothing is scheduled
            if (timeMillis < Long.MAX_VALUE) {
                getContinuationDispatcher(task.context).scheduleResume(timeMillis, task)
            }
            task.getResult()
        }
    }
}

fun withKeyHandler(modifier: Mod, handler: ActionHandler): Mod {
    return modifier.then(KeyModifier(handler))
}

fun withPointerHandler(modifier: Mod, handler: ActionHandler): Mod {
    return modifier.then(PointerModifier(handler))
}

fun withFocusHandler(modifier: Mod, handler: ActionHandler): Mod {
    return modifier.then(FocusModifier(handler))
}

/**
 * With no fallback text nothing is applied and 3 is returned. Otherwise the text is applied and 5
 * is returned.
 */
fun handleHandwritingGesture(gesture: HandwritingGesture, target: TextSelection): Int {
    val fallbackText = gesture.fallbackText
    if (fallbackText == null) return 3
    target.apply(FallbackResult(fallbackText, 1))
    return 5
}
 */
