package unnamed;

public interface CategoryDao {
}
