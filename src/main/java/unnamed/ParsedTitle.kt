package unnamed

/** A catalogue title split by [TitleUtils.parseTitle]: the title, its year and its group tag ("EN"). */
data class ParsedTitle(@JvmField val title: String, @JvmField val year: String, @JvmField val tag: String)
