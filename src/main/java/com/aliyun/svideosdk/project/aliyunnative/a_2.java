/*
 * Holds constants: three Boolean fields that are all true, plus one Integer.
 */
package com.aliyun.svideosdk.project.aliyunnative;

public final class a_2 {
    public static final Boolean a = true;
    public static final Boolean b = a;
    public static final Boolean c = b;
    public static final Integer d = 9003;
}
