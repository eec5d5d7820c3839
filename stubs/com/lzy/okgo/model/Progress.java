// Stand-in for OkGo's Progress: the state of an upload, handed to Callback.uploadProgress.
package com.lzy.okgo.model;

public class Progress {

    /** Bytes written so far. */
    public long currentSize;
    /** Bytes of the whole body, or -1 when unknown. */
    public long totalSize;
    /** currentSize / totalSize, from 0 to 1. */
    public float fraction;
    /** Average bytes per second since the body began to be written. */
    public long speed;
}
