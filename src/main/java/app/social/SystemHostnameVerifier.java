package app.social;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks the host name against the peer certificate with the platform's default {@link HostnameVerifier}.
 */
public final class SystemHostnameVerifier implements HostnameVerifier {
	/**
	 * Captured once at class load, so a later change of the default verifier is not seen here.
	 */
	private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	public static final SystemHostnameVerifier INSTANCE = new SystemHostnameVerifier();

	@Override
	public final boolean verify(String s, SSLSession sslSession) {
		// A null host or session is rejected before delegating.
		if (s == null || sslSession == null) {
			return false;
		}
		return DEFAULT_VERIFIER.verify(s, sslSession);
	}
}
