/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.pelvilia.platform;

public class WeChatInfo {
}
