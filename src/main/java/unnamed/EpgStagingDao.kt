package unnamed

/** The staging side of the guide DAO; the same members as [EpgProgramDao]. */
interface EpgStagingDao : StagingRepository
