package unnamed;

public interface UserItemStateDao {
}
