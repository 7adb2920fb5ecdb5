package unnamed;

/**
 * The settings type that ParcelWrapper.getSettings returns.
 */
public interface ContentSettings {
}
