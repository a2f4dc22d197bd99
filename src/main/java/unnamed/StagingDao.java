package unnamed;

public interface StagingDao {
}
