/*
 * Holds a single url string behind a getter; nothing here assigns it.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class UploadImageEntity implements Serializable {
    private String url;
    public String getUrl() { return url; }
}
