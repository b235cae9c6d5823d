/*
 * An upload task's filename, upload id and int slice size, read through getters; the class defines
 * no setters.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class CreateUploadTaskEntity implements Serializable {
    private String filename;
    private int slicesize;
    private String uploadid;
    public String getFilename() { return filename; }
    public int getSlicesize() { return slicesize; }
    public String getUploadid() { return uploadid; }
}
