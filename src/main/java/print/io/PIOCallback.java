package print.io;

/**
 * Callback that the host application hands to PIO.start; the library keeps it for the host.
 */
public interface PIOCallback {
}
