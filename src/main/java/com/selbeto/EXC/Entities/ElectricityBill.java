/*
 * Holds one paid bill's values, fixed at construction and read through getters; being Serializable
 * lets it reach a receipt screen whole.
 */
package com.selbeto.EXC.Entities;

import java.io.Serializable;

/**
 * A paid bill as its receipt (ElectricityBillReportActivity, WaterBillReportActivity through WaterBill) shows it.
 */
public class ElectricityBill implements Serializable {
    private final String billNumber;
    private final double amount;
    private final double total_Amd_Owed;
    private final String name;
    private final String contract_No;
    private final String dateAsString;
    private final String notes;
    private final String p_Year;
    private final String p_Month;

    /**
     * Six of the nine arguments are String and two adjacent ones are double, so swapping name and
     * contract_No, or amount and total_Amd_Owed, compiles and silently mislabels the receipt.
     */
    public ElectricityBill(String billNumber, double amount, double total_Amd_Owed, String name, String contract_No,
            String dateAsString, String notes, String p_Year, String p_Month) {
        this.billNumber = billNumber;
        this.amount = amount;
        this.total_Amd_Owed = total_Amd_Owed;
        this.name = name;
        this.contract_No = contract_No;
        this.dateAsString = dateAsString;
        this.notes = notes;
        this.p_Year = p_Year;
        this.p_Month = p_Month;
    }

    public String getBillNumber() { return billNumber; }
    public double getAmount() { return amount; }
    public double getTotal_Amd_Owed() { return total_Amd_Owed; }
    public String getName() { return name; }
    public String getContract_No() { return contract_No; }
    public String getDateAsString() { return dateAsString; }
    public String getNotes() { return notes; }
    /**
     * Year and month stay text, exactly as passed in, with no check that they form a valid period.
     */
    public String getP_Year() { return p_Year; }
    public String getP_Month() { return p_Month; }
}
