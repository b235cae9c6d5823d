/*
 * Wraps a single string value read through getValue; no method in the class sets it.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;

/** A legacy server bean. */
public class AppConfigEntity implements Serializable {
    private String value;
    public String getValue() { return value; }
}
