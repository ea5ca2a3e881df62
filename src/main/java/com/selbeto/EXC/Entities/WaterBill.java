package com.selbeto.EXC.Entities;

/**
 * A paid water bill as its receipt (WaterBillReportActivity) shows it: the same fields as ElectricityBill.
 */
public class WaterBill extends ElectricityBill {

    /**
     * A distinct type with no state of its own, so water and electricity receipts can be told
     * apart by class.
     */
    public WaterBill(String billNumber, double amount, double total_Amd_Owed, String name, String contract_No,
            String dateAsString, String notes, String p_Year, String p_Month) {
        super(billNumber, amount, total_Amd_Owed, name, contract_No, dateAsString, notes, p_Year, p_Month);
    }
}
