/* Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a renderer that
 * renders nothing. Only the members the app calls. */
package com.aliyun.player.bean;

public enum InfoCode { BufferedPosition, CurrentPosition, LoopingStart }
