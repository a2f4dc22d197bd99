package unnamed;

public interface ChannelSettingsDao {
}
