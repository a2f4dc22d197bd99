package unnamed;

public interface CategoryPrefsDao {
}
