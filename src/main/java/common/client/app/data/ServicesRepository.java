package common.client.app.data;

import android.content.Context;
import android.database.Cursor;

import com.core.app.database.DbHelper;

import java.util.List;

/** Reads the synced top-up tables: services (5), their classes (6), offer services (9) and offers (7, 8). */
public class ServicesRepository extends DbHelper {

    public ServicesRepository(Context context) {
        super(context);
    }

    public List<String> getServiceNames() {
        return getNames(5);
    }

    /** Rows _id, Name, Code (the class name) of the service's classes. */
    public Cursor getServiceClasses(String serviceName) {
        // A service's classes are the table 1 rows whose ExtraName is the service name. Id is
        // aliased to _id because CursorAdapter needs that column, and Name is repeated as Code.
        return db.rawQuery("SELECT Id AS _id, Name, Name AS Code FROM SyncData WHERE TableID = 1 AND ExtraName = ? ORDER BY Id",
                new String[]{serviceName});
    }

    public List<String> getServiceTypes() {
        return getNames(9);
    }

    /** Rows _id, Name, Code (the offer id) of the service's offers. */
    public Cursor getOffers(String serviceName) {
        // Offers from tables 7 and 8 come together, ordered by Id across both. Code carries the
        // Id.
        return db.rawQuery("SELECT Id AS _id, Name, Id AS Code FROM SyncData WHERE TableID IN (7, 8) AND ExtraName = ? ORDER BY Id",
                new String[]{serviceName});
    }
}
