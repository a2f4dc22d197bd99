package unnamed

/** How the video fills the screen; key is the value stored under "video_fit_live" / "video_fit_films". */
enum class VideoFitMode(@JvmField val key: String) {
    FIT("fit"),
    FILL("fill"),
    ZOOM("zoom");

    companion object COMPANION {
        @JvmField
        val ENTRIES = entries
    }
}
