package le;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏工具类
 * StatusBar Helper
 */
public final class StatusBarHelper {

    /**
     * 透明化状态栏
     * Apply transparent status bar
     *
     * @param immersionBar immersionBar
     * @param paramName    参数名（未使用）
     * @param darkFont     状态栏是否使用深色字体
     */
    public static void applyTransparentStatusBar(
        ImmersionBar immersionBar, String paramName, boolean darkFont
    ) {
        // paramName is ignored; transparency is applied before the font color is set.
        immersionBar.transparentBar();
        immersionBar.statusBarDarkFont(darkFont);
    }
}
