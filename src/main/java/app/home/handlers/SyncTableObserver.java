/*
 * Handles the reply for one cached lookup table: a DataList with rows is posted as success and
 * then written over the local table chosen by id, while a missing or empty reply becomes failure
 * and a failed call becomes error. The id is parsed as an integer and compared in turn with each
 * SyncDataModel.TableID value; the matching branch converts the rows to that table's entity type,
 * deletes the old rows and inserts the new ones. An id that matches no table still posts success
 * but leaves the database unchanged.
 */
package app.home.handlers;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeModel;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.CurrencyDb;
import ebs.apps.android.exchange.express.data.database.entity.ElectricityBranchDb;
import ebs.apps.android.exchange.express.data.database.entity.PurposeTransferDb;
import ebs.apps.android.exchange.express.data.database.entity.RegionDb;
import ebs.apps.android.exchange.express.data.database.entity.StateDb;
import ebs.apps.android.exchange.express.data.database.entity.TargetDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOfferServiceDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpOffersDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpServiceDb;
import ebs.apps.android.exchange.express.data.database.entity.TopUpYMOffersDb;
import ebs.apps.android.exchange.express.data.database.entity.WaterBranchDb;
import network.ApiCallback;
import retrofit2.Call;

import java.util.Arrays;
import java.util.List;

public class SyncTableObserver extends ApiCallback {

    public final HomeModel model;
    public final MutableLiveData liveResult;
    /**
     * Table number as text; it must parse as an integer, or Integer.parseInt throws
     * NumberFormatException after success has already been posted.
     */
    public final String id;

    public SyncTableObserver(HomeModel homeModel, MutableLiveData liveResult, String id) {
        this.model = homeModel;
        this.liveResult = liveResult;
        this.id = id;
    }

    @Override
    public void onSuccess(Call call, Object obj) {
        DataList dataList = (DataList) obj;
        // For example, a reply with two rows and an id matching State posts success, then replaces
        // the cached states with those two rows.
        if (dataList != null && dataList.getDataList() != null && dataList.getDataList().size() > 0) {
            // Success is posted before the database work, so observers get the list even if the
            // cache update below throws.
            this.liveResult.setValue(Resource.success(dataList));
            int tableId = Integer.parseInt(this.id);
            List<DataInfo> rows = dataList.getDataList();
            // Rows are converted to the cached table's entities through JSON
            Gson serializer = new Gson();
            // Gson matches JSON names to entity fields, so an entity field with no counterpart in
            // DataInfo keeps its default value.
            String json = serializer.toJson(rows);
            // Ids are compared in this order and the first match wins; only the matching table is
            // touched.
            if (tableId == SyncDataModel.TableID.Region.getValue()) {
                RegionDb[] dbs = serializer.fromJson(json, RegionDb[].class);
                // Delete comes before insert so old rows are replaced rather than merged; if
                // conversion yields no rows the cache is kept as it was.
                if (dbs.length > 0) {
                    LoadCacheRepository.getDB().getRegionDao().deleteRegion();
                    // Arrays.asList wraps the array as a fixed-size list without copying it.
                    LoadCacheRepository.getDB().getRegionDao().addRegion(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.Target.getValue()) {
                // Target and every branch after it follow the Region steps: convert, then delete
                // and insert only if rows came back.
                TargetDb[] dbs = serializer.fromJson(json, TargetDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getTargetDao().deleteTarget();
                    LoadCacheRepository.getDB().getTargetDao().addTarget(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.Currency.getValue()) {
                CurrencyDb[] dbs = serializer.fromJson(json, CurrencyDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getCurrencyDao().deleteCurrency();
                    LoadCacheRepository.getDB().getCurrencyDao().addCurrency(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.State.getValue()) {
                StateDb[] dbs = serializer.fromJson(json, StateDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getStateDao().deleteState();
                    LoadCacheRepository.getDB().getStateDao().addState(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.PurposeTransferName.getValue()) {
                PurposeTransferDb[] dbs = serializer.fromJson(json, PurposeTransferDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getPurposeTransferDao().deletePurposeTransfer();
                    LoadCacheRepository.getDB().getPurposeTransferDao().addPurposeTransfer(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.TopUpService.getValue()) {
                TopUpServiceDb[] dbs = serializer.fromJson(json, TopUpServiceDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getTopUpServiceDao().deleteTopUpService();
                    LoadCacheRepository.getDB().getTopUpServiceDao().addTopUpService(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.TopUpCLasses.getValue()) {
                TopUpClassesDb[] dbs = serializer.fromJson(json, TopUpClassesDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getTopUpClassesDao().deleteTopUpCLasses();
                    LoadCacheRepository.getDB().getTopUpClassesDao().addTopUpClasses(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.TopUpOffers.getValue()) {
                TopUpOffersDb[] dbs = serializer.fromJson(json, TopUpOffersDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getTopUpOffersDao().deleteTopUpOffers();
                    LoadCacheRepository.getDB().getTopUpOffersDao().addTopUpOffers(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.YMOffers.getValue()) {
                TopUpYMOffersDb[] dbs = serializer.fromJson(json, TopUpYMOffersDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getTYMOffersDao().deleteYMOffers();
                    LoadCacheRepository.getDB().getTYMOffersDao().addYMOffers(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.OfferService.getValue()) {
                TopUpOfferServiceDb[] dbs = serializer.fromJson(json, TopUpOfferServiceDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getTopUpOfferServiceDao().deleteOfferService();
                    LoadCacheRepository.getDB().getTopUpOfferServiceDao().addOfferService(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.WaterBranch.getValue()) {
                WaterBranchDb[] dbs = serializer.fromJson(json, WaterBranchDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getWaterBranchDao().deleteWaterBranch();
                    LoadCacheRepository.getDB().getWaterBranchDao().addWaterBranch(Arrays.asList(dbs));
                }
            } else if (tableId == SyncDataModel.TableID.ElectricityBranch.getValue()) {
                ElectricityBranchDb[] dbs = serializer.fromJson(json, ElectricityBranchDb[].class);
                if (dbs != null && dbs.length > 0) {
                    LoadCacheRepository.getDB().getElectricityBranchDao().deleteElectricityBranch();
                    LoadCacheRepository.getDB().getElectricityBranchDao().addElectricityBranch(Arrays.asList(dbs));
                }
            }
            // Returning skips the failure post below, whether or not a table matched.
            return;
        }
        // Reached for a null body, a null list or an empty list; the cached table is left as it
        // was.
        this.liveResult.setValue(Resource.failure(null));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // A failed call never touches the cache.
        this.liveResult.setValue(Resource.error(th));
    }
}
