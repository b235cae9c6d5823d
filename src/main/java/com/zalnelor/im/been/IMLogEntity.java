package com.zalnelor.im.been;

import java.io.Serializable;
import java.util.List;

import com.torlavex.tv.data.Medal;
import com.torlavex.tv.data.UserInfoBeen;

/** A legacy server bean. */
public class IMLogEntity implements Serializable {
}
