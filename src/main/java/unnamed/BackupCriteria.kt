package unnamed

/** What a backup channel is looked up by: a name, channel ids and guide keys. */
data class BackupCriteria(val name: String?, val ids: List<String>, val keys: List<String>)
