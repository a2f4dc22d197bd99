package unnamed;

public interface EpgProgramDao {
}
