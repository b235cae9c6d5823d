/*
 * Supplies a new DialogOnStateListener each time it is invoked.
 */
package jr.yaodian.tv.ui.home.vm

/**
 * 创建消息连接状态监听器
 */
internal class MessageConnectionStatusListenerFactory : () -> DialogOnStateListener {

    override fun invoke(): DialogOnStateListener {
        return DialogOnStateListener()
    }
}
