/*
 * Exposes one public static array whose only element is DefaultEntry.value.
 */
package app.live.config;

public class LiveConfig {

	public static final Object[] defaults = {
			DefaultEntry.value
	};
}
