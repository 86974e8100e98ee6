package x7;

/**
 * Supplies a value on each call.
 */
public interface a_2 {
    Object zza_3();
}
