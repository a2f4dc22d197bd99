package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/**
 * Coil 2's AsyncImage for Java callers (its JVM names are mangled): the same parameters in the same
 * order, the filter quality by number (1 = Low, Coil's default), so the callers' changed and default flags mean what they meant.
 */
object RemoteImage {
    /** AsyncImage with the app's image loader (Coil's singleton, which BraviTorApp configures). */
    @JvmStatic
    @Composable
    fun image(
        model: Any?, contentDescription: String?, modifier: Modifier = Modifier,
        transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)? = null,
        onState: ((AsyncImagePainter.State) -> Unit)? = null, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null,
        filterQuality: Int = 1, clipToBounds: Boolean = true
    ) {
        AsyncImage(
            model, contentDescription, modifier, transform ?: AsyncImagePainter.DefaultTransform, onState, alignment,
            contentScale, alpha, colorFilter, quality(filterQuality), clipToBounds
        )
    }

    /** AsyncImage with the given image loader. */
    @JvmStatic
    @Composable
    fun image(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier = Modifier,
        transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)? = null,
        onState: ((AsyncImagePainter.State) -> Unit)? = null, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null,
        filterQuality: Int = 1, clipToBounds: Boolean = true
    ) {
        AsyncImage(
            model, contentDescription, imageLoader, modifier, transform ?: AsyncImagePainter.DefaultTransform,
            onState, alignment, contentScale, alpha, colorFilter, quality(filterQuality), clipToBounds
        )
    }

    /** AsyncImage with the given image loader, placeholders and a callback per outcome. */
    @JvmStatic
    @Composable
    fun image(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier = Modifier,
        placeholder: Painter? = null, error: Painter? = null, fallback: Painter? = error,
        onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
        onError: ((AsyncImagePainter.State.Error) -> Unit)? = null, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null,
        filterQuality: Int = 1, clipToBounds: Boolean = true
    ) {
        AsyncImage(
            model, contentDescription, imageLoader, modifier, placeholder, error, fallback, onLoading, onSuccess,
            onError, alignment, contentScale, alpha, colorFilter, quality(filterQuality), clipToBounds
        )
    }

    private fun quality(n: Int) = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[n]
}
