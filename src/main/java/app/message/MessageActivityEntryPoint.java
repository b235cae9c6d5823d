/*
 * Hilt entry point in the activity component whose one method injects a MessageActivity; callers
 * reach it by casting the activity's generated component.
 */
package app.message;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import jr.yaodian.tv.ui.messge.fragment.MessageActivity;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class) // 组件对应的指定模块
@OriginatingElement(topLevelClass = MessageActivity.class) // 消息活动
public interface MessageActivityEntryPoint { // Hilt的帮助注解类
    void injectMessageActivity(MessageActivity unsafeCasted);
}
