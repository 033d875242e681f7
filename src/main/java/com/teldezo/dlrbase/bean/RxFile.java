/*
 * Pairs a local file with its upload progress, which is updated through the RxJava Consumer
 * interface.
 */
package com.teldezo.dlrbase.bean;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * A local file waiting to be uploaded. It also takes the upload's progress reports (0 to 1), so
 * it can be handed to an upload as its progress listener.
 */
public class RxFile implements Consumer<Float> {

    public File file;
    public float progress;

    @Override
    public void accept(Float value) {
        // Keeps only the latest report: 0.25 then 0.5 leaves 0.5.
        progress = value;
    }
}
