package unnamed

/** How a row's cards read an item: its key, title, image and rating ([ProgramCell]). */
class FieldMapper(
    @JvmField val keyMapper: (Any) -> Any?,
    @JvmField val titleMapper: (Any) -> Any?,
    @JvmField val labelMapper: (Any) -> Any?,
    @JvmField val ratingMapper: (Any) -> Any?
)
