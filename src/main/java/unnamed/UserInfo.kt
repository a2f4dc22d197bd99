package unnamed

/** The account part of an Xtream Codes player_api.php answer. */
data class UserInfo(val status: String, val expDate: String, val maxConnections: String, val activeConnections: String)
