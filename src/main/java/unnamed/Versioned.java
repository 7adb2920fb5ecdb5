package unnamed;

/**
 * Marker type that ParcelWrapper extends.
 */
public interface Versioned {
}
