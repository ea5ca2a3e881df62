package api;

import com.google.gson.JsonObject;

import request.RequestParams;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The exchange server's calls made by the MVVM screens (paths under the ExchangerService base URL). */
public interface ApiService {

    /**
     * Both POST calls send RequestParams as the body and read the reply body as a String.
     */
    @POST("GetCurrencyBalance")
    Call<String> getAccountInfo(@Body RequestParams params);

    @GET("GetBranches")
    Call<JsonObject> getBranches();

    @POST("Change_Password")
    Call<String> changePassword(@Body RequestParams params);
}
