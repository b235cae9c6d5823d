/*
 * Holds option_stranger_message as a string, read through its getter; none of its values are
 * checked here.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class ProfileBean implements Serializable {
    private String option_stranger_message;
    public String getOption_stranger_message() { return option_stranger_message; }
}
