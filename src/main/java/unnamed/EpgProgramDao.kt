package unnamed

/** epg_programs and epg_program_staging: both accessors reach the one guide DAO, EpgProgramDaoImpl. */
interface EpgProgramDao : StagingRepository
