/*
 * Carries one paid-out transfer's receipt data as immutable values. The constructor sets all
 * thirteen fields and the getters return them unchanged. It implements Serializable, so the whole
 * receipt can be put into an Intent or Bundle.
 */
package com.selbeto.EXC.Entities;

import java.io.Serializable;

/**
 * A paid-out transfer as the payout receipts (TransferDeliveringActivity and
 * TransferDeliveringActivity2) show it.
 */
public class TransfersDelivering implements Serializable {
    private final String billNumber;
    /**
     * The amount in currencyName; exchangeAmount and exchangeCurrencyName form a second
     * amount-and-currency pair beside it.
     */
    private final double amount;
    private final String currencyName;
    private final double exchangeAmount;
    /**
     * A long, unlike billNumber, which is kept as text.
     */
    private final long publicNumber;
    private final String exchangeCurrencyName;
    private final String exchangeAccountName;
    private final String receiverName;
    private final String senderName;
    private final String targetName;
    /**
     * Both transferDate and theDate are plain texts; the class never parses or compares them.
     */
    private final String transferDate;
    private final String theDate;
    private final String notes;

    /**
     * All thirteen arguments are positional and most are Strings, so a call that swaps two of them
     * still compiles; keep to the exact order of this parameter list.
     */
    public TransfersDelivering(String billNumber, double amount, String currencyName, double exchangeAmount,
                               long publicNumber, String exchangeCurrencyName, String exchangeAccountName,
                               String receiverName, String senderName, String targetName, String transferDate,
                               String theDate, String notes) {
        this.billNumber = billNumber;
        this.amount = amount;
        this.currencyName = currencyName;
        this.exchangeAmount = exchangeAmount;
        this.publicNumber = publicNumber;
        this.exchangeCurrencyName = exchangeCurrencyName;
        this.exchangeAccountName = exchangeAccountName;
        this.receiverName = receiverName;
        this.senderName = senderName;
        this.targetName = targetName;
        this.transferDate = transferDate;
        this.theDate = theDate;
        this.notes = notes;
    }

    public String getBillNumber() { return billNumber; }
    public double getAmount() { return amount; }
    public String getCurrencyName() { return currencyName; }
    public double getExchangeAmount() { return exchangeAmount; }
    public long getPublicNumber() { return publicNumber; }
    public String getExchangeCurrencyName() { return exchangeCurrencyName; }
    public String getExchangeAccountName() { return exchangeAccountName; }
    public String getReceiverName() { return receiverName; }
    public String getSenderName() { return senderName; }
    public String getTargetName() { return targetName; }
    public String getTransferDate() { return transferDate; }
    public String getTheDate() { return theDate; }
    public String getNotes() { return notes; }
}
