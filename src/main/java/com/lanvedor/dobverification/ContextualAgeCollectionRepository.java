package com.lanvedor.dobverification;

/** The repository behind the contextual age collection screens. */
public class ContextualAgeCollectionRepository {
}
