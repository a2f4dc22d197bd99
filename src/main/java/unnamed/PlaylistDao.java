package unnamed;

public interface PlaylistDao {
}
