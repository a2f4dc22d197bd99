/*
 * Draws Movies, Series and Search composables straight into a bare ComponentActivity and reads
 * them back from the semantics tree, with callbacks that record what a click opened. synced puts a
 * playlist at IptvProvider's URL into the database. nodes lays out and flattens the semantics of
 * every Compose root. waitFor pumps the main looper until a text appears, and click calls the
 * nearest clickable node for a text or test tag. Each content test replaces the activity's content
 * and checks the list its callbacks filled; the last test checks title parsing alone.
 */
package com.bravitor.iptv.media

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.BraviTorApp
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.IptvProvider
import unnamed.CatalogRow
import unnamed.ChannelState
import unnamed.ContentScreens
import unnamed.MainViewModel
import unnamed.Downloader
import unnamed.FieldMapper
import unnamed.FocusMemory
import unnamed.PlaylistEntity
import unnamed.TitleNormalizer
import unnamed.TitleUtils
import unnamed.TripleIntResultAlt
import unnamed.UserItemState
import unnamed.VodWithState
import unnamed.MovieGrid

/** Movies and Series against the stand-in provider's playlist, drawn as the routes draw them. */
@RunWith(AppRunner::class)
class MediaTest {
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()
    /**
     * One activity per test instance, fully set up before any content is set on it.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun synced(): Long = runBlocking {
        val entity = PlaylistEntity(0, "Home", "XTREAM", IptvProvider.start(), "demo", "demo123", "", "", true, 0, 0, null, "", 0, 0, 0)
        // The id returned by the upsert is the result; getOrThrow fails the test if the sync
        // reports an error.
        app.repository.upsertPlaylist(entity, false).also { app.repository.syncPlaylist(it, true).getOrThrow() }
    }

    /** The screen's semantics, laid out first: Robolectric draws no frame, where Compose would lay out again. */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // The walk is depth-first with the parent first, so the list follows the tree's order.
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        fun views(v: View) {
            // Unmerged nodes are read, so a text inside a merged button still appears as a node of
            // its own.
            if (v is RootForTest) walk(v.also { (v as RootForTest).measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            // A Compose root that is also a ViewGroup has its child views searched as well.
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        return out
    }

    /**
     * A node with several text parts is joined with spaces, and all matching is on that joined
     * string.
     */
    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    /** Lets the screen settle until [text] shows (paging and the provider answer off the main thread). */
    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // The text must equal the whole joined string; containing it is not enough.
            if (texts().any { it == text }) return
            Thread.sleep(20)
        }
        // The failure lists every text on screen, so a mismatch shows what was there instead.
        throw AssertionError("\"$text\" not shown; the screen has ${texts()}")
    }

    private fun click(text: String) {
        // The nearest clickable node above the text, or beside it (a channel card's name is under its tile).
        fun clickable(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull(::clickable)
        // The first node whose joined text or test tag equals the argument, so See all targets are
        // found by tag.
        var n: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text || it.config.getOrNull(SemanticsProperties.TestTag) == text }
        // The climb stops at the first ancestor whose subtree holds a click action; clickable then
        // searches that subtree depth-first.
        while (n != null && clickable(n) == null) n = n.parent
        clickable(n!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The looper is idled so that state changed by the click is applied before the next step.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun moviesBrowserRowsAndGridOpenAFilmWithPlay() {
        val id = synced()
        val opened = mutableListOf<Any?>()
        val rows = listOf(CatalogRow("__FAV__", "Favorites"), CatalogRow("${id}_VOD_10", "Action"), CatalogRow("${id}_VOD_11", "Comedy", true))
        val hooks = FieldMapper({}, {}, {}, {})
        // Most callbacks do nothing; the ones that add to opened show which action each click
        // reached.
        activity.setContent {
            Downloader.CategoryBrowser("movies", rows, {}, hooks, { _, _ -> }, "All movies", "No movies in this playlist yet.", {},
                { opened += it }, { opened += "all" }, { opened += "pin" }, FocusRequester(), { _, _ -> flowOf(PagingData.empty()) }, { opened += it }, FocusMemory())
        }
        waitFor("Action")
        click("movies:${id}_VOD_10:__seeall")
        click("Comedy")
        // See all on Action reports its row object, and clicking Comedy reaches the callback that
        // records pin.
        assertEquals(listOf(rows[1], "pin"), opened)
        activity.setContent {
            // remember keeps one paging flow across recompositions, so the grid does not start a
            // new query each time it recomposes.
            val items = remember { app.repository.moviesPaged(id, null, false, false, "", false) }.collectAsLazyPagingItems()
            MovieGrid(emptyList(), items as LazyPagingItems<VodWithState>, TripleIntResultAlt(0, 0), "", "", {}, {}, { opened += it }, rememberLazyGridState(), { _, _ -> })
        }
        waitFor("The Long Chase")
        click("The Long Chase")
        // The grid's click callback hands over the film itself, which then becomes the subject of
        // the details screen.
        val film = opened.last() as VodWithState
        activity.setContent { Downloader.MovieDetails(film, {}, { opened += it }) }
        waitFor("Play")
        // The rating shows in formatRating's form, as in titlesSplitTagYearAndRating.
        assertTrue(texts().any { it.contains("★ 7.1") })
        click("Play")
        assertEquals("The Long Chase", (opened.last() as VodWithState).vod.name)
    }

    @Test
    fun aFilmWatchedInPartShowsHowFarWithResumeAndStartOver() {
        val id = synced()
        val film = runBlocking {
            // 600000 ms of 5400000 ms is 10:00 of 1:30:00. The state is stored before the film is
            // read, so getWithState carries it.
            app.repository.database.userItemStateDao().upsert(UserItemState("${id}_vod_201", id, "vod", false, 1000, 600_000, 5_400_000))
            app.repository.database.vodDao().getWithState("${id}_vod_201").single()
        }
        val played = mutableListOf<Any?>()
        activity.setContent { Downloader.MovieDetails(film, {}, { played += it }) }
        waitFor("10:00 of 1:30:00 watched")
        click("Resume")
        click("Start over")
        // Resume passes the stored 600000 ms position, and Start over passes the same film at 0.
        assertEquals(listOf(600_000L, 0L), played.map { (it as VodWithState).resumePositionMs })
    }

    @Test
    fun searchFindsAChannelAFilmAndASeriesElseSaysNothingMatches() {
        synced()
        val vm = MainViewModel(app)
        val opened = mutableListOf<Any?>()
        activity.setContent {
            // The query is collected as state, so a new value recomposes the screen.
            val query by vm.searchQuery.collectAsState()
            ContentScreens.SearchScreen(query, { vm.searchQuery.value = it as String }, vm.searchChannels.collectAsLazyPagingItems(),
                vm.searchMovies.collectAsLazyPagingItems(), vm.searchSeries.collectAsLazyPagingItems(), null, { _, _ -> }, { _, _ -> },
                { opened += it }, { opened += it }, { opened += it }, FocusRequester(), currentComposer, 0)
        }
        // The query is set on the view model rather than typed, and it drives all three paged
        // searches; n occurs in each title checked next.
        vm.searchQuery.value = "n"
        waitFor("Northern Lights")
        assertTrue(texts().containsAll(listOf("Channels", "Harbor News", "Movies", "The Long Chase", "Series")))
        click("The Long Chase")
        click("Harbor News")
        // Each opened item is named by its film or its channel, whichever type it is.
        assertEquals(listOf("The Long Chase", "Harbor News"), opened.map { (it as? VodWithState)?.vod?.name ?: (it as ChannelState).channel.name })
        vm.searchQuery.value = "zzz"
        waitFor("No results for \"zzz\"")
        // With no results, the text field still shows the query.
        assertEquals("zzz", nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
    }

    @Test
    fun titlesSplitTagYearAndRating() {
        // The |EN| tag, the trailing colon and the year in brackets are split off, leaving title
        // Movie, year 2019 and tag EN.
        val parsed = TitleUtils.parseTitle("|EN| Movie: (2019)")
        assertEquals(listOf("Movie", "2019", "EN"), listOf(parsed.title, parsed.year, parsed.tag))
        // A tag in square brackets is split off the same way, and a trailing HD is dropped from
        // the title.
        assertEquals(listOf("Film", "DE"), TitleUtils.parseTitle("[DE] Film (1999) HD").let { listOf(it.title, it.tag) })
        assertEquals("★ 8.0", TitleUtils.formatRating("8"))
        // 8 is shown with one decimal; a rating of 0 gives an empty string.
        assertEquals("", TitleUtils.formatRating("0"))
        // The parts are split at the comma and slash, and TV and HD are dropped here.
        assertEquals(listOf("Drama"), TitleUtils.splitTags("Drama, TV / HD"))
        // Normalising lowercases the title, drops the UK: prefix and [HD], and joins + 1 into +1.
        assertEquals("bbc one +1", TitleNormalizer.normalizeTitle("UK: BBC One [HD] + 1"))
        // Accents are folded, & becomes and, and FHD and uk are dropped.
        assertEquals("cafe and bar", TitleNormalizer.normalizeTitle("Café & Bar FHD uk"))
    }
}
