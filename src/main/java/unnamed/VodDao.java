package unnamed;

public interface VodDao {
}
