package unnamed;

public interface SeriesDao {
}
