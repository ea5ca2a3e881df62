/*
 * Holds one account-to-account transfer as fixed values for display. The constructor sets every
 * field once and the getters return them with no logic in between. Being Serializable, an instance
 * can be put whole into an Intent or Bundle.
 */
package com.selbeto.EXC.Entities;

import java.io.Serializable;

/**
 * A transfer between two accounts as the double-copy voucher (TransferToAccountActivity) shows it.
 */
public class Transfer2 implements Serializable {
    private final long entryID;
    /**
     * The raw amount; any formatting, such as thousands separators, is applied where it is shown.
     */
    private final double amount;
    private final String currencyName;
    private final String notes;
    private final String accountName;
    private final String exchangerAccountName;
    /**
     * Already formatted text; the class never parses it.
     */
    private final String dateAsString;

    public Transfer2(long entryID, double amount, String currencyName, String notes, String accountName,
                     String exchangerAccountName, String dateAsString) {
        this.entryID = entryID;
        this.amount = amount;
        this.currencyName = currencyName;
        this.notes = notes;
        this.accountName = accountName;
        this.exchangerAccountName = exchangerAccountName;
        this.dateAsString = dateAsString;
    }

    public long getEntryID() { return entryID; }
    public double getAmount() { return amount; }
    public String getCurrencyName() { return currencyName; }
    public String getNotes() { return notes; }
    public String getAccountName() { return accountName; }
    public String getExchangerAccountName() { return exchangerAccountName; }
    public String getDateAsString() { return dateAsString; }
}
