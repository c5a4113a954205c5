package com.lanvedor.dobverification;

/** TODO */
public class ContextualAgeCollectionRepository {
}
