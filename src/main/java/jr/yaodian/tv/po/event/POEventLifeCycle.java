/*
 * Event with a lifecycle code, ON_RESUME or ON_PAUSE, plus a hidden flag.
 */
package jr.yaodian.tv.po.event;

//Activity 生命周期
public class POEventLifeCycle {
    public static final int ON_RESUME = 0x001;
    public static final int ON_PAUSE = 0x002;

    public int lifeCycle;
    public boolean isHidden;  //是否是隐藏状态
}
