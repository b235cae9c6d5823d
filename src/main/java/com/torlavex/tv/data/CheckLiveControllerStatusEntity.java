package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class CheckLiveControllerStatusEntity implements Serializable {
}
