package lib.emoji.core.listener;

/** Taps on the four items of the private chat's more-plugin page, by their place (ChatViewLayout passes them on). */
public interface MorePluginClickListener {
    void onFirstItemClick();

    void onSecondItemClick();

    void onThirdItemClick();

    void onFourthItemClick();
}
