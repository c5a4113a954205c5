package com.lanvedor.ml.v2.repo;

import X.MLModel;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ML models on this device: their files in the models folder and each model's last recorded status. */
public class MLModelRepository {
    private final File directory;
    /**
     * ConcurrentHashMap needs no lock across threads, but rejects a null key, so a model without a
     * name throws.
     */
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();

    public MLModelRepository(File directory) {
        this.directory = directory;
    }

    /** Whether the model's file is in the models folder. */
    public boolean isDownloaded(MLModel model) {
        // A directory of that name does not count.
        return new File(directory, model.name).isFile();
    }

    /** Records the model's status (a ModelStatusUtils code). */
    public void updateStatus(MLModel model, int status) {
        statuses.put(model.name, status);
    }
}
