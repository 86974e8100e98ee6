package app.ads2;

/**
 * The storage service of ServiceComponents.
 */
public interface StorageService {
}
