/*
 * Hilt entry point in the fragment component; BaseHiltFragment casts its generated component to
 * this type to inject a MessageListFragment.
 */
package app.message;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class) // 组件对应的指定模块
@OriginatingElement(topLevelClass = MessageListFragment.class) // 消息列表片段
public interface MessageFragmentEntryPoint { // Hilt的帮助注解类
    void injectFragment(MessageListFragment unsafeCasted);
}
