/*
 * Holds one account entry for the advice screen as fixed values set by the constructor and
 * returned by the getters. It is Serializable, so an instance can be put into an Intent or Bundle.
 */
package com.selbeto.EXC.Entities;

import java.io.Serializable;

/**
 * One account entry as the credit/debit advice (ViewMainActivity) shows it; a positive amount is a
 * credit.
 */
public class ViewMain implements Serializable {
    private final long recordNumber;
    private final double amount;
    private final String currencyName;
    /**
     * Kept as text, unlike the numeric recordNumber, so it is shown exactly as received.
     */
    private final String accountNumber;
    private final String notes;
    private final String accountName;
    /**
     * Plain text; never parsed here.
     */
    private final String theDate;

    public ViewMain(long recordNumber, double amount, String currencyName, String accountNumber, String notes,
                    String accountName, String theDate) {
        this.recordNumber = recordNumber;
        this.amount = amount;
        this.currencyName = currencyName;
        this.accountNumber = accountNumber;
        this.notes = notes;
        this.accountName = accountName;
        this.theDate = theDate;
    }

    public long getRecordNumber() { return recordNumber; }
    public double getAmount() { return amount; }
    public String getCurrencyName() { return currencyName; }
    public String getAccountNumber() { return accountNumber; }
    public String getNotes() { return notes; }
    public String getAccountName() { return accountName; }
    public String getTheDate() { return theDate; }
}
