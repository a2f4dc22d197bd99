package unnamed

import java.io.IOException

object ErrorMessages {
    /** The text a person sees for a failed sync or guide import. */
    fun describe(error: Throwable): String = when (error) {
        is ProviderException -> error.message ?: "Your provider sent an unexpected answer."
        is IOException -> "Could not reach your provider (" + (error.message ?: error.javaClass.simpleName) + ")."
        else -> error.message ?: error.javaClass.simpleName
    }
}

fun Throwable.toErrorMessage(): String = ErrorMessages.describe(this)
