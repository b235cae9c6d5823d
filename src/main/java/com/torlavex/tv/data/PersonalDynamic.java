package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean: a feed entry (RoomHotUpView builds one as a FeedsEntity). */
public class PersonalDynamic extends FeedsEntity implements Serializable {
}
