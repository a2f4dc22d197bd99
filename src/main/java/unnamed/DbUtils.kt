@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Compose's Updater for Java callers that emit a layout node by hand (its JVM names are mangled). */
object DbUtils {
    @JvmStatic
    fun <N, T> set(block: (N, T) -> Unit, composer: Composer, value: T) {
        Updater<N>(composer).set(value, block)
    }

    /** The node's deactivation check that Compose's Layout runs after the key hash. */
    @JvmStatic
    fun updateKeyHash(composer: Composer) {
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }
}
