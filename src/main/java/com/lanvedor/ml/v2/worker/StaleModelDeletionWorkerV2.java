package com.lanvedor.ml.v2.worker;

/** The background work that deletes the files of ML models no feature uses any more. */
public class StaleModelDeletionWorkerV2 {
}
