/*
 * Holds one record as plain mutable fields with getters and setters and no checks. A new instance
 * has id 0, which RecordDao's insert methods treat as a request for a new id; the other numbers
 * default to 0 and the strings to null.
 */
package com.melrolix.mine.app.tally.persistence.sql.entity;

/**
 * One row of the {@code record} table: an expense (type 0) or an income (type 1) of a category at a
 * time in ms.
 */
public class RecordEntity {
    /**
     * 0 until the record is stored; the single insert returns the real id, and the caller has to
     * set it here.
     */
    private long id;
    private long accountId;
    private long time;
    /**
     * Stored as a double, so summed amounts can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double amount;
    /**
     * Points to a category by its unique name, not by its id, the same key
     * CategoryDao.queryByUniqueName looks up.
     */
    private String categoryUniqueName;
    private String desc;
    private String syncId;
    private int syncStatus;
    private int delete;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCategoryUniqueName() {
        return categoryUniqueName;
    }

    public void setCategoryUniqueName(String categoryUniqueName) {
        this.categoryUniqueName = categoryUniqueName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
