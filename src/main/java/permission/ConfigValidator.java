/*
 * Interface of nine yes/no checks, each keyed by a permission string; implementers decide what
 * every condition means.
 */
package permission;

public interface ConfigValidator {
    boolean isAvailable(String permission);

    boolean isRequired(String permission);

    boolean isGranted(String permission);

    boolean isEnabledByUser(String permission);

    boolean isSupportedOnDevice(String permission);

    boolean isUpdateNeeded(String permission);

    boolean isPrivacyAccepted(String permission);

    boolean isDebugBuild(String permission);

    boolean isHidden(String permission);
}
