/*
 * Plain stand-in for the Braintree card encrypter: the payment service is not rebuilt here, so
 * this only keeps the key the checkout screen makes it from and encrypts nothing.
 */
package unnamed;

public class BraintreeEncrypter {

	private final String publicKey;

	public BraintreeEncrypter(String publicKey) {
		this.publicKey = publicKey;
	}

}
