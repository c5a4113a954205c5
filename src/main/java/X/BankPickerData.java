package X;

import java.util.ArrayList;

/** The bank list as the bank picker shows it: its title, the banks' ids and their names, in order. */
public class BankPickerData {
    public final String title;
    public final ArrayList banks;
    public final ArrayList bankNames;

    /**
     * banks and bankNames run in parallel: the name at each index belongs to the bank at that
     * index.
     */
    public BankPickerData(String title, ArrayList banks, ArrayList bankNames) {
        this.title = title;
        this.banks = banks;
        this.bankNames = bankNames;
    }
}
