/*
 * Stand-in for the HTTP client library's ClientProtocolException, which no registry serves:
 * an IOException that tells of an HTTP protocol error.
 */
package ch.boye.httpclientandroidlib.client;

import java.io.IOException;

public class ClientProtocolException extends IOException {

	private static final long serialVersionUID = 1L;

	public ClientProtocolException(String message) {
		super(message);
	}

}
