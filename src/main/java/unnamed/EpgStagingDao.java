package unnamed;

public interface EpgStagingDao {
}
