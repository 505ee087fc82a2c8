/*
 * Retrofit interface for the backend calls. Each method returns a com.xcheng.retrofit Call, which
 * the caller must run to send the request. login and upload carry no token header; every other
 * method takes the token as its first parameter. Request bodies are okhttp RequestBody values that
 * the caller builds.
 */
package cm.orange.wifiutils.http;

import cm.orange.wifiutils.entity.BaseEntity;
import cm.orange.wifiutils.entity.HisListEntity;
import cm.orange.wifiutils.entity.LoginsEntity;
import cm.orange.wifiutils.entity.SpeedDetailDataEntity;
import cm.orange.wifiutils.entity.UserInfosEntity;
import cm.orange.wifiutils.entity.VersionEntitys;

import com.xcheng.retrofit.Call;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The app's backend. The token from login goes in the "token" header.
 */
public interface ApiService {

    @POST("api/user/login")
    Call<LoginsEntity> login(@Body RequestBody body);

    @GET("api/user/info")
    Call<UserInfosEntity> getUserInfo(@Header("token") String token);

    @POST("api/user/delete")
    Call<ApiResponse> deleteUser(@Header("token") String token);

    /**
     * packet and channel go into the URL as query parameters, and Retrofit leaves out any that are
     * null.
     */
    @GET("api/version")
    Call<VersionEntitys> version(@Header("token") String token, @Query("packet") String packet, @Query("channel") String channel);

    @POST("api/speed/save")
    Call<BaseEntity> saveDetail(@Header("token") String token, @Body RequestBody body);

    @GET("api/speed/list")
    Call<HisListEntity> getDetail(@Header("token") String token);

    /**
     * The record id is sent as a string query, so the int id from the history list must be
     * converted first.
     */
    @GET("api/speed/detail")
    Call<SpeedDetailDataEntity> getDetailInfo(@Header("token") String token, @Query("id") String id);

    @POST("api/speed/delete")
    Call<BaseEntity> delDetail(@Header("token") String token);

    /**
     * Each map key becomes a part name, and each RequestBody value supplies that part's content
     * and media type.
     */
    @Multipart
    @POST("api/speed/upload")
    Call<BaseEntity> upload(@PartMap Map<String, RequestBody> parts);
}
