package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean, written from the members its callers use. */
public class CheckLiveControllerStatusEntity implements Serializable {
}
