package com.melrolix.mine.persistence.dao;

import com.melrolix.mine.persistence.entity.KeyValue;

/**
 * Reads and writes the {@code key_value} table (implemented by {@link KeyValueDao_Impl}).
 */
public interface KeyValueDao {

    /** Stores the value under its key, replacing an earlier one. */
    void insertOrReplace(KeyValue keyValue);

    /** The entry of this key, or null. */
    KeyValue query(String key);
}
