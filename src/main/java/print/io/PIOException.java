package print.io;

/**
 * Thrown by PIO.start when the library is not configured well enough to start.
 */
public class PIOException extends Exception {

	private static final long serialVersionUID = 1L;

	public PIOException(String message) {
		super(message);
	}

}
