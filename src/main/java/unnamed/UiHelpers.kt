@file:JvmName("UiHelpers")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.database.SQLException
import android.view.MotionEvent
import java.math.RoundingMode
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ColorValues.solidBrush as SolidFill
import unnamed.MaterialIcons.builder as VectorIconBuilder
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier as Mod
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.PathBuilder as PathCommands
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.Close as PathClose
import androidx.compose.ui.graphics.vector.PathNode.LineTo as PathLine
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as PathMove
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo as PathLineRelative
import androidx.paging.LoadState.Loading as LoadingState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver as ScopeHolder

private typealias UiCallback = Function0<Any?>
private typealias Mapper = Function1<Any?, Any?>
private typealias SuspendFunction = Function2<Any?, Any?, Any?>
private typealias LazyItems = LazyPagingItems<Any>

// Lazily built icons, filled on first request.
var keyboardArrowUpCache: VectorIcon? = null

var lockIconCache: VectorIcon? = null

var cachedFlag: Boolean? = null

var cachedIcon: VectorIcon? = null

var cachedIconAlt: VectorIcon? = null

// Little-endian base-128 integer, at most 8 bytes.
fun ByteBuffer.readVarInt(): Int {
    var r = 0
    for (i in 0..7) {
        // get() throws BufferUnderflowException if the buffer ends mid-value, and parseChunks
        // relies on that. Example: bytes 0xAC 0x02 give 0x2C + (2 shl 7) = 300.
        val b = get()
        r = r or ((b.toInt() and 0x7f) shl (7 * i))
        if ((b.toInt() and 0x80) == 0) return r
    }
    // After eight bytes that all carry the continuation bit, the value read so far is returned and
    // the next byte stays unread.
    return r
}

/**
 * The set is immutable and may hold null.
 */
fun Any?.singletonSet(): Set<Any?> = Collections.singleton(this)

fun throwSqlError(
    message: String,
    code: Int,
) {
    // This never returns normally; the text puts the code before the message.
    throw SQLException("Error code: " + code + ", message: " + message)
}

fun updateStatusText(
    state: UpdateState,
    composer: Composer,
): String {
    if (state == Idle) {
        // Each state opens and closes its own group with a distinct key, so changing state does
        // not reuse another branch's slots.
        composer.startReplaceGroup(929892031)
        composer.endReplaceGroup()
        return "Update check isn't set up in this build"
    }
    if (state == Error) {
        composer.startReplaceGroup(1649114446)
        composer.endReplaceGroup()
        return "Check whether a newer TiviSurfer is available"
    }
    if (state == Checking) {
        composer.startReplaceGroup(1392777036)
        composer.endReplaceGroup()
        return "Checking for updates\u2026"
    }
    if (state is UpToDate) {
        composer.startReplaceGroup(-972078126)
        // The checked time is formatted inside the group because formatCheckedTime takes the
        // composer.
        val text = "Up to date (checked " + UiComponentsKt.formatClockTime(state.checkedAt, composer) + ")"
        composer.endReplaceGroup()
        return text
    }
    if (state is UpdateAvailable) {
        composer.startReplaceGroup(-972074897)
        composer.endReplaceGroup()
        if (state.dismissed) {
            return "Not installed: Android's screen was closed. Choose Install, then select Update there (Cancel is selected first)."
        }
        val info = state.info
        val version = info.versionName
        var notes: String? = info.releaseNotes
        // Blank release notes are dropped, so the text ends without a trailing colon.
        if (notes.isNullOrBlank()) notes = null
        val suffix = if (notes != null) ": " + notes else null
        return "TiviSurfer " + version + " is available" + (suffix ?: "")
    }
    if (state is Downloading) {
        composer.startReplaceGroup(-972063989)
        composer.endReplaceGroup()
        val version = state.info.versionName
        val progress =
            if (!(state.progress < 0f)) "${(state.progress * 100.0f).toInt()}%"
            else ""
        return "Downloading TiviSurfer " + version + "\u2026 " + progress
    }
    if (state is PermissionRequired) {
        composer.startReplaceGroup(-972059930)
        composer.endReplaceGroup()
        return "Android asks you to allow this first: turn on TiviSurfer under Install unknown apps (or Settings > Apps > Security & restrictions > Unknown sources), then press Back. The update carries on by itself."
    }
    if (state is InstallPending) {
        composer.startReplaceGroup(106126596)
        composer.endReplaceGroup()
        return "On the next screen, move to Update and press OK"
    }
    if (state is CheckFailed) {
        composer.startReplaceGroup(-972051491)
        composer.endReplaceGroup()
        return state.message
    }
    composer.startReplaceGroup(-972084938)
    composer.endReplaceGroup()
    // States not handled above close their group first and then throw.
    throw NoWhenBranchMatchedException()
}

fun isNumericVersion(list: ArrayList<String>): Boolean {
    // Empty lists and lists containing "|" give false.
    if (list.isNotEmpty() && !list.contains("|")) {
        if (list.isNotEmpty()) {
            for (token in list) {
                // A list whose tokens are all in KnownTokens.all gives false.
                if (!KnownTokens.all.contains(token)) {
                    // A lone unknown token counts only if it has at least three characters and one
                    // of them is not a digit: "v12" gives true, while "123" and "ab" give false.
                    if (list.size == 1) {
                        val onlyToken = list[0]
                        if (onlyToken.length >= 3) {
                            for (ch: Char in onlyToken) {
                                if (!Character.isDigit(ch)) {
                                    return true
                                }
                            }
                        }
                        return false
                    }
                    // With two or more tokens, one unknown token is enough for true.
                    return true
                }
            }
        }
    }
    return false
}

fun StatusLabel(
    text: String,
    onClick: UiCallback,
    modifier: Mod?,
    selected: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(1045680975)
    // dirty holds three bits per parameter; 32 or 16 marks onClick as changed or
    // unchanged.
    val dirty0 = (if (composer.changedInstance(onClick)) 32 else 16) or changed
    val defaultModifier = changed1 and 4
    var dirty: Int
    var modifier2: Mod?
    // Bit 4 of changed1 means modifier is left at its default; bit 8 does the same for selected.
    if (defaultModifier != 0) {
        dirty = dirty0 or 0x180
        modifier2 = modifier
    } else {
        modifier2 = modifier
        dirty = dirty0 or (if (composer.changed(modifier)) 256 else 128)
    }
    val defaultSelected = changed1 and 8
    if (defaultSelected != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 2048 else 1024)
    }
    var isSelected = selected
    // The body is skipped only when bit 0 is clear and the masked bits equal exactly 0x492.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (defaultModifier != 0) {
            modifier2 = Mod.Companion
        }
        if (defaultSelected != 0) {
            isSelected = false
        }
        val color = if (isSelected) -58705305218842624L else -64705000869199872L
        val content = composableLambda(composer, -1411918171, true, StatusLabelContent(isSelected, text, 3))
        val shifted = dirty shr 3
        // dirty shr 3 moves onClick's bits into the first slot and modifier's into the
        // second, matching their argument positions in clickableSurface.
        UiComponentsKt.SelectableCard(
            onClick, modifier2, false, null, color, 0L, 0.0f, null, null, content, composer,
            (shifted and 0xe) or 0x30000000 or (shifted and 0x70), 492)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup() ?: return
    // The restart scope gets the original changed flags, so defaults are resolved again on every
    // restart.
    endRestartGroup.updateScope(StatusLabelRestart(text, onClick, modifier2, isSelected, changed, changed1))
}

fun SectionTitle(
    text: String,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(49846791)
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val fontSize = MaterialText.sp(15)
        Text.text(
            text, Padding.padding(Mod.Companion, 48.0f, 24.0f, 0.0f, 0.0f, 12), -31922533406081024L,
            fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (dirty and 0xe) or 0x6000, 0, 262120)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup() ?: return
    endRestartGroup.updateScope(SectionTitleRestart(text, changed, 2))
}

fun GroupHeader(
    query: String,
    onQueryChange: Mapper,
    channels: LazyItems,
    movies: LazyItems,
    series: LazyItems,
    entryIndex: EntryIndex,
    cardLoader: SuspendFunction,
    detailLoader: SuspendFunction,
    onMovieSelected: Mapper,
    onSeriesSelected: Mapper,
    onChannelSelected: Mapper,
    listState: HomeListState,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1693235238)
    val dirty =
        changed or (if (composer.changed(query)) 4 else 2) or (if (composer.changedInstance(onQueryChange)) 32 else 16) or
            (if (composer.changedInstance(channels)) 256 else 128) or
            (if (composer.changedInstance(movies)) 2048 else 1024) or
            (if (composer.changedInstance(series)) 16384 else 8192) or
            (if (composer.changed(entryIndex)) 131072 else 65536) or
            (if (composer.changed(cardLoader)) 1048576 else 524288) or
            (if (composer.changed(detailLoader)) 8388608 else 4194304) or
            (if (composer.changedInstance(onMovieSelected)) 67108864 else 33554432) or
            (if (composer.changedInstance(onSeriesSelected)) 536870912 else 268435456)
    val dirty1 = 0x30 or (if (composer.changedInstance(onChannelSelected)) 4 else 2)
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
        val is24Hour = composer.consume(AppearanceLocals.appearance) as Boolean
        val currentIndex = StateHelpers.rememberUpdated(entryIndex, composer)
        val empty = Composer.Empty
        var entry = composer.rememberedValue()
        if (entry === empty) {
            entry = FocusAnchor()
            composer.updateRememberedValue(entry)
        }
        val refreshScope = entry as FocusAnchor
        var scrolling = composer.rememberedValue()
        if (scrolling === empty) {
            // Created once without a key, so this reference stays bound to the first listState
            // seen.
            scrolling = BoundMethodRef(0, listState, HomeListState::class.java, "isScrolling", "isScrolling()Z", 0, 14)
            composer.updateRememberedValue(scrolling)
        }
        val isScrolling = scrolling as UiCallback
        // Reuses the slot bits set above for cardLoader and detailLoader, together with the index and
        // is24Hour, to decide when to rebuild the refresh effect.
        val refreshChanged =
            ((dirty and 0x380000) == 1048576) or
                ((0x1c00000 and dirty) == 8388608) or
                composer.changed(currentIndex) or
                composer.changed(is24Hour)
        var refresh = composer.rememberedValue()
        if (refreshChanged || refresh === empty) {
            refresh = FocusCardLoader(cardLoader, detailLoader, is24Hour, currentIndex, null, 1)
            composer.updateRememberedValue(refresh)
        }
        val refreshState =
            LayoutKit.rememberRefreshState(refreshScope, isScrolling, null, refresh as SuspendFunction, composer, 6, 4)
        val queryDirty = dirty and 0xe
        var reset = composer.rememberedValue()
        // queryDirty == 4 marks query as changed; the reset effect is then rebuilt and relaunched with
        // query as its key.
        if (queryDirty == 4 || reset === empty) {
            reset = ScrollResetEffect(refreshScope, query, listState, null, 3)
            composer.updateRememberedValue(reset)
        }
        Effects.launched(reset as SuspendFunction, composer, query)
        val tracker = composer.consume(RouteLocals.localState) as LocalState?
        val screenName = composer.consume(RouteLocals.currentRoute) as String?
        val screenChanged = composer.changed(screenName) or composer.changedInstance(tracker)
        var screenView = composer.rememberedValue()
        if (screenChanged || screenView === empty) {
            screenView = ScreenViewEffect(screenName, tracker, 12)
            composer.updateRememberedValue(screenView)
        }
        Effects.sideEffect(screenView as UiCallback, composer)
        // True while any of the three lists is still loading its first page.
        var loading = false
        // Loading is checked only for a non-blank query.
        if (!query.isBlank()) {
            val entriesOfType = listOf(channels, movies, series)
            if (!entriesOfType.isEmpty()) {
                for (element in entriesOfType) {
                    if ((element as LazyItems).loadState.refresh is LoadingState) {
                        loading = true
                        break
                    }
                }
            }
        }
        // The empty message needs a non-blank query, no list still refreshing, and all three lists
        // empty.
        val showEmpty = !query.isBlank() && !loading &&
            channels.itemCount == 0 && movies.itemCount == 0 && series.itemCount == 0
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.rememberScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineHolder = scopeValue as ScopeHolder
        val lazyState = listState.listState
        val content = composableLambda(composer,
            -673776628, true,
            GroupHeaderContent(
                query, listState, channels, movies, series, coroutineHolder, screenName, tracker, onQueryChange, refreshState))
        val messageRow =
            composer.changed(showEmpty) or (queryDirty == 4) or
                ((dirty and 0x380) == 256 || composer.changedInstance(channels)) or
                ((dirty and 0xe000000) == 67108864) or
                ((dirty and 0x1c00) == 2048 || composer.changedInstance(movies)) or
                ((dirty and 0x70000000) == 536870912) or
                ((dirty and 0xe000) == 16384 || composer.changedInstance(series)) or
                ((dirty1 and 0xe) == 4)
        var layoutMapper = composer.rememberedValue()
        // The layout mapper is rebuilt when showEmpty flips or when any list or callback it
        // captures changes.
        if (messageRow || layoutMapper === empty) {
            layoutMapper = GroupHeaderMapper(
                showEmpty, channels, movies, series, query, listState, onMovieSelected, refreshScope, onSeriesSelected, onChannelSelected)
            composer.updateRememberedValue(layoutMapper)
        }
        LayoutKit.listLayout(content, null, lazyState, 0.0f, 0.0f, layoutMapper as Mapper, composer, 6, 26)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup() ?: return
    endRestartGroup.updateScope(GroupHeaderRestart(
        query, onQueryChange, channels, movies, series, entryIndex, cardLoader, detailLoader, onMovieSelected, onSeriesSelected, onChannelSelected, listState,
        changed))
}

fun UpdateDialog(
    info: UpdateInfo,
    state: UpdateState,
    onDownload: UiCallback,
    onInstall: UiCallback,
    onOpenStore: UiCallback,
    onDismiss: UiCallback,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1979678850)
    val dirty =
        changed or (if (composer.changed(info)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or
            (if (composer.changedInstance(onDownload)) 256 else 128) or
            (if (composer.changedInstance(onInstall)) 2048 else 1024) or
            (if (composer.changedInstance(onOpenStore)) 16384 else 8192) or
            (if (composer.changedInstance(onDismiss)) 131072 else 65536)
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val remembered = composer.rememberedValue()
        val focusHandle =
            (if (remembered === Composer.Empty) FocusTargets.remember(composer) else remembered) as FocusHandle
        // (dirty shr 15) and 0xe forwards onDismiss's change bits as the first slot of
        // Dialogs.show, where it is the first argument.
        Dialogs.show(
            onDismiss,
            null,
            composableLambda(composer,
                1966541067, true,
                ContentBlockLambda(
                    state, info, onDismiss, focusHandle, onOpenStore, onDownload,
                    onInstall, 3)),
            composer,
            ((dirty shr 15) and 0xe) or 0x180,
            2)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup() ?: return
    endRestartGroup.updateScope(UpdateDialogRestart(
        info, state, onDownload, onInstall, onOpenStore, onDismiss, changed))
}

fun ProgressIndicator(
    fraction: Float,
    modifier: Mod,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(1123912461)
    val dirty0 = (if (composer.changed(fraction)) 4 else 2) or changed
    val defaultModifier = changed1 and 2
    var dirty: Int
    var modifier2: Mod
    if (defaultModifier != 0) {
        dirty = dirty0 or 0x30
        modifier2 = modifier
    } else {
        modifier2 = modifier
        dirty = dirty0 or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (defaultModifier != 0) {
            modifier2 = Mod.Companion
        }
        val shape = Colors.roundedCorner(3.0f)
        // A negative value means the progress is unknown.
        if (fraction >= 0.0f) {
            composer.startReplaceGroup(-1088768573)
            // ProgressValue is rebuilt only when fraction has changed.
            val matches = (dirty and 0xe) == 4
            val empty = Composer.Empty
            var rememberedProgress = composer.rememberedValue()
            if (matches || rememberedProgress === empty) {
                rememberedProgress = ProgressValue(fraction)
                composer.updateRememberedValue(rememberedProgress)
            }
            val progress = rememberedProgress as UiCallback
            val mod = Padding.clip(Padding.height(Padding.fillMaxWidth(modifier2, 1.0f), 6.0f), shape)
            var stopIndicator = composer.rememberedValue()
            // The semantics mapper takes no inputs, so it is created once.
            if (stopIndicator === empty) {
                stopIndicator = ProgressIndicatorSemantics(0)
                composer.updateRememberedValue(stopIndicator)
            }
            ProgressBars.determinate(
                progress, mod, -41459289243516928L, -61030364289695744L, 0, 0.0f, stopIndicator as Mapper, composer,
                1572864)
            composer.endReplaceGroup()
        } else {
            // Separate group keys keep the two bar kinds apart when progress switches between
            // known and unknown.
            composer.startReplaceGroup(-1088461859)
            ProgressBars.indeterminate(
                Padding.clip(Padding.height(Padding.fillMaxWidth(modifier2, 1.0f), 6.0f), shape),
                -41459289243516928L, -61030364289695744L, 0, 0.0f, composer, 0)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup() ?: return
    endRestartGroup.updateScope(ProgressIndicatorRestart(fraction, modifier2, changed, changed1))
}

fun binarySearchLong(
    values: LongArray,
    target: Long,
): Int {
    var low = 0
    // values must be sorted ascending. A miss returns -(insertion point + 1), which is always
    // negative: for [2, 5, 9] and 6 the result is -3.
    var high = values.size - 1
    while (low <= high) {
        // ushr keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high).ushr(1)
        val key = values[mid]
        when {
            target > key -> low = mid + 1
            target < key -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

// Binary search over the newline-separated entries of [buf] for the labels of [dataTerms]
// starting at [start], joined by dots.
fun lookupSymbol(
    buf: ByteArray,
    dataTerms: Array<ByteArray>,
    start: Int,
): String? {
    // Every entry, the last included, must end with a newline byte and hold at least one byte,
    // because the forward scan starts one past the line start and stops only on a newline. Entries
    // must be sorted by unsigned byte value for the halving to work.
    var hi = buf.size
    var lo = 0
    while (lo < hi) {
        var mid = (lo + hi) / 2
        // Walk back to the newline before mid. Reaching -1 means mid sits in the first entry, so
        // lineStart becomes 0.
        while (mid > -1 && buf[mid] != 10.toByte()) {
            mid--
        }
        val lineStart = mid + 1

        var lineOffset = 1
        var lineEnd: Int
        while (true) {
            lineEnd = lineStart + lineOffset
            if (buf[lineEnd] == 10.toByte()) break
            lineOffset++
        }
        val dataLen = lineEnd - lineStart

        var termIdx = start
        var seenDot = false
        var dataIdx = 0
        var i = 0
        var cmp: Int
        while (true) {
            val expected: Int
            if (seenDot) {
                // 46 is the dot compared between labels. dataIdx was set to -1 below, so this step
                // leaves it at 0 for the next label.
                expected = 46
                seenDot = false
            } else {
                expected = dataTerms[termIdx][dataIdx].toInt() and 0xff
            }
            // Both sides compare as unsigned 0..255, matching the sort order of buf.
            cmp = expected - (buf[lineStart + i].toInt() and 0xff)

            if (cmp != 0) break
            i++
            dataIdx++

            if (i == dataLen) break
            if (dataTerms[termIdx].size != dataIdx) continue
            if (termIdx == dataTerms.size - 1) break
            termIdx++
            dataIdx = -1
            seenDot = true
        }

        // When every compared byte is equal, length decides. The same remaining length is a hit, a
        // longer target sorts after this entry, and a shorter one sorts before it.
        if (cmp >= 0) {
            if (cmp > 0) {
                lo = lineEnd + 1
                continue
            }
            val termSize = dataLen - i
            var dataSize = dataTerms[termIdx].size - dataIdx
            termIdx++
            while (termIdx < dataTerms.size) {
                dataSize += dataTerms[termIdx].size
                termIdx++
            }
            // Example: terms ["a", "b"] match entry "a.b" exactly and return the whole line.
            // Against entry "a" the target still has bytes left, so the search moves past it.
            if (dataSize >= termSize) {
                if (dataSize <= termSize) {
                    val charset: Charset = StandardCharsets.UTF_8
                    return String(buf, lineStart, dataLen, charset)
                }
                lo = lineEnd + 1
                continue
            }
        }
        // hi becomes the newline before this entry, or -1 for the first entry, so the next probe
        // lands strictly before it.
        hi = mid
    }
    return null
}

/**
 * The first call builds and stores the icon; later calls return the stored instance.
 */
fun keyboardArrowUpIcon(): VectorIcon {
    val cached = keyboardArrowUpCache
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(-72057594037927936L)
    val nodes = ArrayList<PathNode>(32)
    nodes.add(PathMove(7.41f, 15.41f))
    nodes.add(PathLine(12.0f, 10.83f))
    nodes.add(PathLineRelative(4.59f, 4.58f))
    nodes.add(PathLine(18.0f, 14.0f))
    nodes.add(PathLineRelative(-6.0f, -6.0f))
    nodes.add(PathLineRelative(-6.0f, 6.0f))
    nodes.add(PathClose)
    builder.addPath(nodes, fill = fill)
    val icon = builder.build()
    keyboardArrowUpCache = icon
    return icon
}

/**
 * The first call builds and stores the icon; later calls return the stored instance.
 */
fun lockIcon(): VectorIcon {
    val cached = lockIconCache
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(-72057594037927936L)
    val path = PathCommands()
    path.moveTo(18.0f, 8.0f)
    path.horizontalLineToRelative(-1.0f)
    path.lineTo(17.0f, 6.0f)
    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(6.0f, 8.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(10.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(20.0f, 10.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(12.0f, 17.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
    path.close()
    path.moveTo(15.1f, 8.0f)
    path.lineTo(8.9f, 8.0f)
    path.lineTo(8.9f, 6.0f)
    path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
    path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
    path.verticalLineToRelative(2.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val icon = builder.build()
    lockIconCache = icon
    return icon
}

// Five-bit slice of [hash] starting at bit [shift].
fun indexSegment(
    hash: Int,
    shift: Int,
): Int = (hash shr shift) and 0x1f

/** Restart blocks: each composable again with the arguments it ran with. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun restartFlags(changed: Int) = androidx.compose.runtime.updateChangedFlags(changed or 1)

private class StatusLabelRestart(
    val text: String, val onClick: UiCallback, val modifier: Mod?, val selected: Boolean, val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        StatusLabel(text, onClick, modifier, selected, composer, restartFlags(changed), changed1)
}

private class SectionTitleRestart(val text: String, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = SectionTitle(text, composer, restartFlags(changed))
}

private class GroupHeaderRestart(
    val query: String, val onQueryChange: Mapper, val channels: LazyItems, val movies: LazyItems,
    val series: LazyItems, val prefs: EntryIndex, val onChannelClick: SuspendFunction,
    val onMediaClick: SuspendFunction, val onMovieSelected: Mapper, val onSeriesSelected: Mapper,
    val onAction: Mapper, val listState: HomeListState, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = GroupHeader(
        query, onQueryChange, channels, movies, series, prefs, onChannelClick, onMediaClick, onMovieSelected,
        onSeriesSelected, onAction, listState, composer, restartFlags(changed))
}

private class UpdateDialogRestart(
    val info: UpdateInfo, val state: UpdateState, val onDownload: UiCallback, val onInstall: UiCallback,
    val onOpenStore: UiCallback, val onDismiss: UiCallback, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UpdateDialog(info, state, onDownload, onInstall, onOpenStore, onDismiss, composer, restartFlags(changed))
}

private class ProgressIndicatorRestart(val progress: Float, val modifier: Mod, val changed: Int, val changed1: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ProgressIndicator(progress, modifier, composer, restartFlags(changed), changed1)
}

/** StatusLabel's content: the label in the button, semi-bold while selected. */
private class StatusLabelContent(val selected: Boolean, val text: String, val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(focused: Any?, composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        Text.text(
            text, Padding.padding(Mod.Companion, 20.0f, 10.0f), -2823571629932544L, MaterialText.sp(15),
            if (selected) FontWeight.SemiBold else FontWeight.Medium, 0L, null, 0L, 0, false, 1, 0, null, composer,
            0x186000, 0, 253864)
    }
}

/** ProgressIndicator's progress, read by the bar while it draws. */
private class ProgressValue(val progress: Float) : () -> Float {
    override fun invoke() = progress
}

/** ProgressIndicator's stop indicator: none, the bar alone shows the progress. */
private class ProgressIndicatorSemantics(val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {}
}

/*
 * Library code R8 merged into this file: Compose internals (lazy-layout bounds, slot-array copies,
 * pointer-event dispatch, animation frames, text ranges and cursor bounds, the density scale, the
 * TextField and OutlinedTextField bodies), Media3 and Okio helpers, androidx.sqlite's execSQL and a
 * chunk reader. They need the libraries' internal members and nothing built calls them; the real
 * libraries do this work (text fields are material3's TextField / OutlinedTextField).
 */
/*
/**
 * Vertical reads the low 32 bits of packedSum; any other orientation reads the high 32.
 */
fun pagedSumOf(
    bounds: PackedBounds,
    orientation: Orientation,
): Int =
    if (orientation == Orientation.Vertical) bounds.packedSum.toInt() else (bounds.packedSum shr 32).toInt()

fun removeTwoAt(i: Int, array: Array<Any?>): Array<Any?> {
    // The result is two slots shorter, so array must hold at least two entries or arrayOfNulls
    // throws.
    val result = arrayOfNulls<Any?>(array.size - 2)
    ArrayCopying.copyIntoDefault(0, i, 6, array, result)
    ArrayCopying.copyInto(i, i + 2, array.size, array, result)
    return result
}

fun removeAt(i: Int, array: Array<Any?>): Array<Any?> {
    // The result is one slot shorter, so array must not be empty.
    val result = arrayOfNulls<Any?>(array.size - 1)
    ArrayCopying.copyIntoDefault(0, i, 6, array, result)
    ArrayCopying.copyInto(i, i + 1, array.size, array, result)
    return result
}

/**
 * Vertical reads the low 32 bits of packedOffset; any other orientation reads the high 32.
 */
fun pagedLocalOffset(
    bounds: PackedBounds,
    orientation: Orientation,
): Int =
    if (orientation == Orientation.Vertical) bounds.packedOffset.toInt() else (bounds.packedOffset shr 32).toInt()

// Each chunk starts with a flags byte: type in bits 3-6, an optional extra byte (bit 2)
// and an optional varint length (bit 1); without a length the chunk runs to the end.
fun parseChunks(buf: ByteBuffer): ArrayList<Chunk> {
    // Reading through a read-only view leaves the caller's buffer position untouched.
    val b = buf.asReadOnlyBuffer()
    val out = ArrayList<Chunk>()
    while (b.hasRemaining()) {
        val slice = b.duplicate()
        val typeCode: Int
        val len: Int
        try {
            // Example: flags 0x1A give type (0x1A shr 3) and 0xF = 3, no extra byte (bit 2 clear)
            // and a varint length (bit 1 set).
            val flags = b.get().toInt()
            typeCode = (flags shr 3) and 0xF
            if ((flags and 4) != 0) b.get()
            // Without a length flag the chunk takes every remaining byte, so it is the last one.
            len = if ((flags and 2) != 0) b.readVarInt() else b.remaining()
        } catch (e: BufferUnderflowException) {
            return out
        }
        // A declared length past the limit stops parsing and drops the rest of the buffer.
        if (b.position() + len > b.limit()) break
        slice.limit(b.position())
        // Each chunk gets its own view limited to len bytes, sharing content with buf.
        out.add(Chunk(typeCode, b.duplicate().apply { limit(position() + len) }))
        b.position(b.position() + len)
    }
    return out
}

fun dispatchPointerEvent(
    event: MediaSource,
    offset: Long,
    handler: Mapper,
    cancel: Boolean,
) {
    val motionEvent = event.motionEvent()
    if (motionEvent == null) {
        InternalErrors.raise("The PointerEvent receiver cannot have a null MotionEvent.")
    } else {
        val originalAction = motionEvent.action
        // When cancel is set, handler receives a cancel; the original action is restored afterwards.
        if (cancel) motionEvent.action = MotionEvent.ACTION_CANCEL
        // offset packs two Float bit patterns, x in the high 32 bits and y in the low 32.
        val xBits = (offset shr 32).toInt()
        val yBits = (offset and 0xffffffffL).toInt()
        // The event is shifted into local coordinates for handler only and shifted back afterwards, so
        // the caller keeps its original location.
        motionEvent.offsetLocation(-Float.fromBits(xBits), -Float.fromBits(yBits))
        handler.map(motionEvent)
        motionEvent.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
        motionEvent.action = originalAction
    }
}

fun copyAnimationState(state: AnimationState, holder: AnimationHolder) {
    holder.valueState.value = state.valueState.value

    val destination = holder.velocityVector
    val source = state.velocityVector
    // Copies as many velocity entries as the destination holds, so the source needs at least that
    // many.
    val count = destination.size()
    for (index in 0 until count) {
        destination.set(source.get(index), index)
    }

    holder.finishedTimeNanos = state.finishedTimeNanos
    holder.lastFrameTimeNanos = state.lastFrameTimeNanos
    holder.isRunning = state.runningState.value as Boolean
}

fun ScaffoldContent(
    value: ItemData,
    onValueChange: Mapper,
    modifier: Mod,
    givenEnabled: Boolean,
    textStyle: TextStyle,
    scopeInstance: ComposableBlock,
    visualTransformation: VisualTransform,
    keyboardOptions: KeyboardSettings,
    keyboardActions: KeyboardHandlers,
    singleLine: Boolean,
    givenMaxLines: Int,
    givenMinLines: Int,
    scrollState: ScrollState,
    colors: ItemColors,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(2057288437)
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or
        (if (composer.changed(modifier)) 256 else 128) or 0x36c16c00
    val dirty1 = 0xc00db6 or (if (composer.changed(visualTransformation)) 16384 else 8192) or
        (if (composer.changed(keyboardOptions)) 131072 else 65536) or
        (if (composer.changed(keyboardActions)) 1048576 else 524288) or 0x32000000
    val dirty2 = 0x16 or (if (composer.changed(colors)) 256 else 128)
    var enabled = true
    var maxLines = givenMaxLines
    var minLines = givenMinLines
    val enabledOut: Boolean
    val styleOut: TextStyle
    val scrollOut: ScrollState
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146)) {
        composer.startDefaults()
        val resolvedStyle: TextStyle
        val resolvedScrollState: ScrollState
        // With bit 0 of changed set and valid defaults, the caller's values already include
        // defaults and are kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            enabled = givenEnabled
            resolvedStyle = textStyle
            resolvedScrollState = scrollState
        } else {
            resolvedStyle = composer.consume(TextDefaults.localStyle) as TextStyle
            // By default a single-line field (singleLine) caps maxLines at 1, otherwise it is unlimited,
            // and minLines becomes 1.
            maxLines = if (singleLine) 1 else Int.MAX_VALUE
            resolvedScrollState = ScrollHelpers.rememberState(4, composer)
            minLines = 1
        }
        composer.endDefaults()
        composer.startReplaceGroup(-502301594)
        // The tracker is created once per call site and shared by the focus lookup and the
        // content.
        var remembered = composer.rememberedValue()
        if (remembered === Empty.marker) {
            remembered = InteractionTracker()
            composer.updateRememberedValue(remembered)
        }
        val tracker = remembered as InteractionTracker
        composer.endGroup(false)
        composer.startReplaceGroup(1369275503)
        var contentColor = resolvedStyle.color()
        // 16 marks an unspecified color: fall back to the field colors.
        if (contentColor == 16L) {
            val focused = FocusTracking.collectFocused(tracker, composer, 0).value as Boolean
            contentColor = if (!enabled) {
                colors.disabledColor
            } else if (focused) {
                colors.focusedColor
            } else {
                colors.unfocusedColor
            }
        }
        composer.endGroup(false)
        val mergedStyle = resolvedStyle.merge(TextStyle(contentColor, 0L, null, 0L, 0, 0L, 16777214))
        enabledOut = enabled
        // The restart scope receives the unmerged style, so the field color is merged afresh on
        // each run.
        styleOut = resolvedStyle
        scrollOut = resolvedScrollState
        LocalsProvider.provide(
            TextSelectionLocals.colors.provides(colors.selectionColors),
            UiFactory.composableLambda(
                -2094276683,
                ValueFieldContent(
                    modifier, scopeInstance, colors, value, onValueChange, enabledOut, mergedStyle, keyboardOptions, keyboardActions,
                    singleLine, maxLines, minLines, visualTransformation, tracker, scrollOut),
                composer),
            composer, 56)
    } else {
        composer.skipToGroupEnd()
        enabledOut = givenEnabled
        styleOut = textStyle
        scrollOut = scrollState
    }
    val endRestartGroup = composer.endRestartGroup() ?: return
    endRestartGroup.updateScope = ValueFieldRestart(
        value, onValueChange, modifier, enabledOut, styleOut, scopeInstance, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
        minLines, scrollOut, colors, changed)
}

fun ItemContent(
    value: String,
    onValueChange: Mapper,
    modifier: Mod,
    givenEnabled: Boolean,
    textStyle: TextStyle,
    scopeInstance: ComposableBlock,
    isError: Boolean,
    visualTransformation: VisualTransform,
    keyboardOptions: KeyboardSettings,
    keyboardActions: KeyboardHandlers,
    singleLine: Boolean,
    givenMaxLines: Int,
    givenMinLines: Int,
    scrollState: ScrollState,
    colors: ItemColors,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1901501544)
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or
        (if (composer.changed(modifier)) 256 else 128) or 0x36196c00
    val dirty1 = 0xc301b6 or (if (composer.changedBoolean(isError)) 2048 else 1024) or
        (if (composer.changed(visualTransformation)) 16384 else 8192) or
        (if (composer.changed(keyboardActions)) 1048576 else 524288) or 0x32000000
    val dirty2 = 0x16 or (if (composer.changed(colors)) 256 else 128)
    var minLines = 1
    var enabled = givenEnabled
    var maxLines = givenMaxLines
    val resolvedScrollState: ScrollState
    val resolvedStyle: TextStyle
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedStyle = textStyle
            minLines = givenMinLines
            resolvedScrollState = scrollState
        } else {
            resolvedStyle = composer.consume(TextDefaults.localStyle) as TextStyle
            maxLines = if (singleLine) 1 else Int.MAX_VALUE
            resolvedScrollState = ScrollHelpers.rememberState(4, composer)
            // With defaults the field is enabled, minLines stays 1 and maxLines follows singleLine.
            enabled = true
        }
        composer.endDefaults()
        composer.startReplaceGroup(1310000147)
        var remembered = composer.rememberedValue()
        if (remembered === Empty.marker) {
            remembered = InteractionTracker()
            composer.updateRememberedValue(remembered)
        }
        val tracker = remembered as InteractionTracker
        composer.endGroup(false)
        composer.startReplaceGroup(1981926178)
        var contentColor = resolvedStyle.color()
        // 16 marks an unspecified color: fall back to the field colors.
        if (contentColor == 16L) {
            val focused = FocusTracking.collectFocused(tracker, composer, 0).value as Boolean
            // Precedence is disabled, then error (isError), then focused, then unfocused.
            contentColor =
                if (!enabled) colors.disabledColor
                else if (isError) colors.errorColor
                else if (focused) colors.focusedColor
                else colors.unfocusedColor
        }
        composer.endGroup(false)
        val mergedStyle = resolvedStyle.merge(TextStyle(contentColor, 0L, null, 0L, 0, 0L, 16777214))
        LocalsProvider.provide(
            TextSelectionLocals.colors.provides(colors.selectionColors),
            UiFactory.composableLambda(
                1874034984,
                TextFieldContent(
                    modifier, isError, colors, value, onValueChange, enabled, mergedStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                    visualTransformation, tracker, scopeInstance, resolvedScrollState),
                composer),
            composer, 56)
    } else {
        composer.skipToGroupEnd()
        resolvedStyle = textStyle
        minLines = givenMinLines
        resolvedScrollState = scrollState
    }
    val endRestartGroup = composer.endRestartGroup() ?: return
    endRestartGroup.updateScope = TextFieldRestart(
        value, onValueChange, modifier, enabled, resolvedStyle, scopeInstance, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        resolvedScrollState, colors, changed)
}

fun packRange(
    start: Int,
    end: Int,
): Long {
    if (start < 0 || end < 0) {
        ArgumentChecks.fail("start and end cannot be negative. [start: $start, end: $end]")
    }
    // start goes in the high 32 bits and end in the low 32; the mask keeps a widened end out of
    // the high half. Example: (3, 7) packs to 0x0000000300000007.
    return ((start.toLong() shl 32) or (end.toLong() and 4294967295L))
}

suspend fun runAnimation(
    holder: AnimationHolder,
    animation: AnimationSpec,
    startTimeNanos: Long,
    onFrame: Mapper,
) {
    val initialValue = animation.valueAt(0L)
    val initialVelocity = animation.velocityAt(0L)
    val stateRef = StateRef()
    try {
        // Long.MIN_VALUE means no start time yet: the first frame supplies it.
        if (startTimeNanos != Long.MIN_VALUE) {
            val state = AnimationState(
                initialValue, animation.typeConverter(), initialVelocity, startTimeNanos, animation.targetValue(), startTimeNanos, CancelAction(holder, 1))
            updateAnimationFrame(state, startTimeNanos, getDensityScale(coroutineContext), animation, holder, onFrame)
            stateRef.current = state
        } else {
            val scale = getDensityScale(coroutineContext)
            val firstFrame = FirstFrameCallback(stateRef, initialValue, animation, initialVelocity, holder, scale, onFrame)
            if (animation.isInfinite()) {
                if (coroutineContext[AnimationContextKeys.infiniteAnimationPolicy] != null) {
                    throw ClassCastException()
                }
                FrameClocks.of(coroutineContext).awaitFrame(firstFrame)
            } else {
                FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackAdapter(firstFrame, 5))
            }
        }
        // The loop ends once a frame marks the state finished. The scale is read again each frame,
        // so a change applies on the next one.
        while ((stateRef.current as AnimationState).runningState.value as Boolean) {
            val scale = getDensityScale(coroutineContext)
            val nextFrame = NextFrameCallback(stateRef, scale, animation, holder, onFrame)
            if (animation.isInfinite()) {
                if (coroutineContext[AnimationContextKeys.infiniteAnimationPolicy] != null) {
                    throw ClassCastException()
                }
                FrameClocks.of(coroutineContext).awaitFrame(nextFrame)
            } else {
                FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackAdapter(nextFrame, 5))
            }
        }
    } catch (e: CancellationException) {
        // Cancellation marks this run's state stopped before rethrowing.
        val state = stateRef.current as AnimationState?
        if (state != null) {
            state.runningState.value = false
        }
        val last = stateRef.current as AnimationState?
        if (last != null && last.lastFrameTimeNanos == holder.lastFrameTimeNanos) {
            holder.isRunning = false
        }
        throw e
    }
}

suspend fun runAnimationTo(
    holder: AnimationHolder,
    targetValue: Any?,
    animationSpec: TargetSpec,
    onFrame: Mapper,
) {
    val currentValue = holder.valueState.value
    val typeConverter = holder.typeConverter
    val velocity = holder.velocityVector
    // The holder's own last frame time is passed, so Long.MIN_VALUE there lets the next frame
    // supply the start.
    runAnimation(holder, AnimationArgs(animationSpec, typeConverter, currentValue, targetValue, velocity), holder.lastFrameTimeNanos, onFrame)
}

fun findIndexBinary(
    offset: Int,
    vector: MutableVector,
): Int {
    // Entries must be sorted by index. The result is the position of an exact match, else of the
    // last entry below offset. Offsets below the first entry, and an empty vector, give 0.
    // Example: indexes [0, 10, 20] give 1 for offset 15 and 2 for offset 25.
    var itemCount = vector.size - 1
    var startIndex = 0
    while (startIndex < itemCount) {
        val currentIndex = ((itemCount - startIndex) / 2) + startIndex
        val items = vector.content
        val index = (items[currentIndex] as IndexedItem).index
        if (index == offset) {
            return currentIndex
        }
        if (index >= offset) {
            itemCount = currentIndex - 1
            continue
        }
        startIndex = currentIndex + 1
        // The next entry already lies past offset, so currentIndex is the closest entry below it.
        if (offset < (items[startIndex] as IndexedItem).index) {
            return currentIndex
        }
    }
    return startIndex
}

fun FlowTransform.normalizeEmpty(): FlowTransform {
    val entries = items
    entries.refresh()
    // The count is read after refresh; with zero items the shared empty instance replaces this.
    return if (entries.count > 0) this else FlowTransform.empty
}

fun coerceRange(
    maxChars: Int,
    startEnd: Long,
): Long {
    // Both ends are clamped to 0..maxChars. maxChars must not be negative, since packRange rejects
    // negative values. Example: maxChars 5 and (2, 9) give (2, 5).
    val packedStart = (startEnd shr 32).toInt()
    var start = packedStart
    if (start < 0) start = 0
    if (start > maxChars) start = maxChars
    val packedEnd = (startEnd and 0xffffffffL).toInt()
    var end = packedEnd
    if (end < 0) end = 0
    if (end > maxChars) end = maxChars
    val inBounds = start == packedStart && end == packedEnd
    // An already valid range comes back as the same Long without repacking.
    return if (inBounds) startEnd else packRange(start, end)
}

// Returns -2147483647 when either input is not positive or the result does not fit an Int.
fun ratioToInt(
    l: Long,
    l1: Long,
): Int =
    if (l <= 0 || l1 <= 0) -2147483647
    else {
        // A result of 0 or above Int.MAX_VALUE also maps to the sentinel, so a valid value always
        // lies in 1..Int.MAX_VALUE.
        LongScaling.scale(l, 8000000L, l1, RoundingMode.HALF_UP)
            .takeIf { result: Long -> result > 0 && result <= Int.MAX_VALUE }
            ?.toInt() ?: -2147483647
    }

/**
 * Points on any of the four edges count as inside.
 */
fun rectContains(
    rect: Rect,
    x: Float,
    y: Float,
): Boolean =
    (rect.left <= x && x <= rect.right) && (rect.top <= y && y <= rect.bottom)

fun updateAnimationFrame(
    state: AnimationState,
    frameTimeNanos: Long,
    durationScale: Float,
    animation: AnimationSpec,
    holder: AnimationHolder,
    onFrame: Mapper,
) {
    val playTimeNanos: Long
    // A scale of 0 jumps straight to the end of the animation.
    if (durationScale == 0.0f) {
        playTimeNanos = animation.durationNanos()
    } else {
        // Play time slows as the scale grows: 100 ms since start at scale 2 gives 50 ms.
        playTimeNanos = ((frameTimeNanos - state.startTimeNanos) / durationScale).toLong()
    }

    state.lastFrameTimeNanos = frameTimeNanos

    val targetValue =
        animation.valueAt(playTimeNanos)
    state.valueState.value = targetValue

    state.velocityVector = animation.velocityAt(playTimeNanos)

    if (animation.isFinishedAt(playTimeNanos)) {
        // The finish time is this frame's time, stored just above.
        state.finishedTimeNanos = state.lastFrameTimeNanos
        state.runningState.value = false
    }
    // The holder is updated before onFrame sees the state.
    copyAnimationState(state, holder)
    onFrame.map(state)
}

fun useStatement(
    db: Database,
    sql: String,
) {
    // use closes the statement even when step throws.
    db.prepare(sql).use { it.step() }
}

fun PixelSize.toPixelSize(): PixelSize2 = PixelSize2(this.width, this.height)

fun getDensityScale(context: CoroutineContext): Float {
    // Without a MotionScale in the context the factor is 1.
    val scale = context[MotionScaleKey.instance] as MotionScale?
    val factor = if (scale != null) scale.scaleFactor() else 1.0f
    // Zero is accepted; a negative factor goes to Checks.fail.
    if (factor >= 0.0f) {
        return factor
    }
    Checks.fail("negative scale factor")
    return factor
}

fun insertTwoAt(array: Array<Any?>, i: Int, first: Any?, second: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size + 2)
    ArrayCopying.copyIntoDefault(0, i, 6, array, result)
    ArrayCopying.copyInto(i + 2, i, array.size, array, result)
    // first and second fill slots i and i + 1 after the copy.
    result[i] = first
    result[i + 1] = second
    return result
}

// True unless the last path segment ends with ".class".
fun isNotClassFile(path: FilePath): Boolean {
    var name = path.bytes
    var separator = ByteSeq.lastIndexOf(name, PathSeparators.slash)
    // A forward slash is looked for first; a backslash only when there is none.
    if (separator == -1) {
        separator = ByteSeq.lastIndexOf(path.bytes, PathSeparators.backslash)
    }
    // A two-byte name with a volume letter and no separator counts as empty, which gives true.
    if (separator != -1) {
        name = ByteSeq.substring(name, separator + 1, 0, 2)
    } else if (path.volumeLetter() != null && name.size() == 2) {
        name = ByteSeq.empty
    }
    return !TextMatch.endsWith(name.utf8(), ".class", true)
}
*/
