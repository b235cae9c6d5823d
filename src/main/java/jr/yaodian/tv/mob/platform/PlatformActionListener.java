package jr.yaodian.tv.mob.platform;

/** How a legacy platform reports a share, pay or login back. */
public interface PlatformActionListener {
    void onComplete(Platform platform);

    void onCancel(Platform platform);

    void onError(Platform platform, Throwable throwable);
}
