/*
 * Runs one suspend database call for a playlist, chosen by kind. Kinds 0, 3 and 6 return a count
 * from playlistDao, categoryDao and epgProgramDao. Kinds 1, 4 and 7 call deleteByPlaylist on those
 * DAOs. Kinds 2 and 5 and any other value call copyChannels, copySeries and copyVods on
 * channelDao. a builds a fresh job of the same kind for a completion and starts it; w is the
 * resumable body, and started tells a first entry from a resume. Every call passes playlistRef.id,
 * with the job itself as the continuation.
 */
package unnamed

class PlaylistPurgeJob(val manager: PlaylistSyncManager, val playlistRef: PlaylistEntity, completion: b70?, val kind: Byte) :
    qq3(1, completion), OneArgFunction {

    /**
     * o must be the b70 completion. A kind below 0 or above 7 becomes 8, which w sends to
     * copyVods. The new job has started set to false, so its first w call always makes the DAO
     * call.
     */
    override fun a(o: Any?): Any? {
        val kind = this.kind
        // t24.a is both the first resume value handed to w and what the call-only kinds return
        // when nothing suspends.
        val done = t24.a
        val playlistRef = this.playlistRef
        val manager = this.manager
        val completion = o as b70
        return when (kind.toInt()) {
            0 -> PlaylistPurgeJob(manager, playlistRef, completion, 0.toByte()).w(done)
            1 -> PlaylistPurgeJob(manager, playlistRef, completion, 1.toByte()).w(done)
            2 -> PlaylistPurgeJob(manager, playlistRef, completion, 2.toByte()).w(done)
            3 -> PlaylistPurgeJob(manager, playlistRef, completion, 3.toByte()).w(done)
            4 -> PlaylistPurgeJob(manager, playlistRef, completion, 4.toByte()).w(done)
            5 -> PlaylistPurgeJob(manager, playlistRef, completion, 5.toByte()).w(done)
            6 -> PlaylistPurgeJob(manager, playlistRef, completion, 6.toByte()).w(done)
            7 -> PlaylistPurgeJob(manager, playlistRef, completion, 7.toByte()).w(done)
            else -> PlaylistPurgeJob(manager, playlistRef, completion, 8.toByte()).w(done)
        }
    }

    /**
     * false until w makes its DAO call; a resume finds it true and returns without calling again.
     */
    var started: Boolean = false

    /**
     * started is set before the DAO call, so a suspended call resumes here with o as that call's
     * result.
     */
    override fun w(o: Any?): Any? {
        var result = o
        val kind = this.kind
        var done: Any? = t24.a
        val playlistRef = this.playlistRef
        val manager = this.manager
        val suspended = n80.COROUTINE_SUSPENDED
        // Count kinds return the DAO result directly or, on resume, the value o. The other kinds
        // return t24.a or the suspension marker, ignoring any other resumed value.
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    pe1.K(result)
                    // The DAO must be a PlaylistDaoImpl. Kinds 3 and 4 likewise cast to
                    // SeriesQueryDao, 2, 5 and 8 to ChannelDaoImpl, and 6 and 7 to
                    // EpgProgramDaoImpl; each cast throws ClassCastException otherwise.
                    val dao = manager.database.playlistDao()
                    val playlistId = playlistRef.id
                    started = true
                    // A direct return hands the count to the caller; on suspension the marker goes
                    // back instead, and the count arrives later as o.
                    result = (dao as PlaylistDaoImpl).countForPlaylist(playlistId, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    pe1.K(result)
                    val dao = manager.database.playlistDao()
                    val playlistId = playlistRef.id
                    started = true
                    // Only the suspension marker is kept; any other direct return is replaced by
                    // t24.a.
                    if ((dao as PlaylistDaoImpl).deleteByPlaylist(playlistId, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            2 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    pe1.K(result)
                    val dao = manager.database.channelDao()
                    val playlistId = playlistRef.id
                    started = true
                    if ((dao as ChannelDaoImpl).copyChannels(playlistId, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            3 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    pe1.K(result)
                    // Kinds 3 and 4 both read categoryDao as a SeriesQueryDao.
                    val dao = manager.database.categoryDao()
                    val playlistId = playlistRef.id
                    started = true
                    result = (dao as SeriesQueryDao).countForPlaylist(playlistId, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    pe1.K(result)
                    val dao = manager.database.categoryDao()
                    val playlistId = playlistRef.id
                    started = true
                    if ((dao as SeriesQueryDao).deleteByPlaylist(playlistId, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            5 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    pe1.K(result)
                    val dao = manager.database.channelDao()
                    val playlistId = playlistRef.id
                    started = true
                    if ((dao as ChannelDaoImpl).copySeries(playlistId, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            6 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    pe1.K(result)
                    val dao = manager.database.epgProgramDao()
                    val playlistId = playlistRef.id
                    started = true
                    // Same shape as kind 0 but through epgProgramDao; the count is returned
                    // unchanged.
                    result = (dao as EpgProgramDaoImpl).countForPlaylist(playlistId, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    pe1.K(result)
                    val dao = manager.database.epgProgramDao()
                    val playlistId = playlistRef.id
                    started = true
                    if ((dao as EpgProgramDaoImpl).deleteByPlaylist(playlistId, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        pe1.K(result)
                    } else {
                        gm0.m("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    pe1.K(result)
                    val dao = manager.database.channelDao()
                    val playlistId = playlistRef.id
                    started = true
                    if ((dao as ChannelDaoImpl).copyVods(playlistId, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
