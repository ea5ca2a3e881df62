package shared.core.app.presenter;

import android.content.Context;

import com.core.app.database.DbHelper;

import java.util.List;

/** The transfer purposes for the edit form, from the synced local table PurposeTransferName (0). */
public class EditingTransferPresenter {
    private final DbHelper dbHelper;

    public EditingTransferPresenter(Context context) {
        dbHelper = new DbHelper(context);
    }

    /**
     * Call open before getPurposes, and call close when done.
     */
    public void open() {
        dbHelper.open();
    }

    public List<String> getPurposes() {
        // Table 0 is PurposeTransferName.
        return dbHelper.getNames(0);
    }

    public void close() {
        dbHelper.close();
    }
}
