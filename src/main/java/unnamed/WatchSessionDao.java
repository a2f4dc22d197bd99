package unnamed;

public interface WatchSessionDao {
}
