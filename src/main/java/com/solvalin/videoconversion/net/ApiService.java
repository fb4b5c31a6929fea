/*
 * Declares the HTTP endpoints as a Retrofit interface. ApiNet turns it into a proxy whose methods
 * each return a LiveData of Resource, which BaseObserver subclasses unpack. Replies come in three
 * wrapper types, each with its own success code. ApiResponse_s is used for getOssToken.
 * ApiResponse_2 is used for getToken, getTokenPDF and getQuery. ApiResponse is used for all the
 * others.
 */
package com.solvalin.videoconversion.net;

import androidx.lifecycle.LiveData;

import com.github.leonardoxh.livedatacalladapter.Resource;
import okhttp3.RequestBody;
import com.solvalin.videoconversion.bean.All_Bean;
import com.solvalin.videoconversion.bean.AppInfo;
import com.solvalin.videoconversion.bean.Authorization;
import com.solvalin.videoconversion.bean.FunctionSwitch;
import com.solvalin.videoconversion.bean.LoginBean;
import com.solvalin.videoconversion.bean.OrderAliBean;
import com.solvalin.videoconversion.bean.OrderInfoBean;
import com.solvalin.videoconversion.bean.OssConfigInfo;
import com.solvalin.videoconversion.bean.PackageBean;
import com.solvalin.videoconversion.bean.PayRulsetBean;
import com.solvalin.videoconversion.bean.Price;
import com.solvalin.videoconversion.bean.TokenBean;
import com.solvalin.videoconversion.bean.VipBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    LiveData<Resource<ApiResponse_s<OssConfigInfo>>> getOssToken(@Url String url);

    /**
     * The sourceUrl and type values are appended to the query string, URL-encoded by Retrofit. Any
     * headers in the caller's map are added to the request as well.
     */
    @GET
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    LiveData<Resource<ApiResponse_2<TokenBean>>> getToken(@Url String url, @HeaderMap Map<String, String> headers, @Query("url") String sourceUrl, @Query("type") String type);

    /**
     * Has the same shape as getToken; the two differ only in the address the caller passes.
     */
    @GET
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    LiveData<Resource<ApiResponse_2<TokenBean>>> getTokenPDF(@Url String url, @HeaderMap Map<String, String> headers, @Query("url") String sourceUrl, @Query("type") String type);

    @GET
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    LiveData<Resource<ApiResponse_2<TokenBean>>> getQuery(@Url String url, @Query("token") String token);

    /**
     * The path starts with a slash, so it resolves against the host of the base URL and drops any
     * path segment that the base URL has.
     */
    @POST("/videoconversion/getVipMember")
    LiveData<Resource<ApiResponse<VipBean>>> getVipMember(@Body RequestBody requestParams);

    /**
     * FormUrlEncoded sends the Field values as a form body; verCode is an int and is written as
     * its decimal text.
     */
    @FormUrlEncoded
    @POST("/videoconversion/wx_login")
    LiveData<Resource<ApiResponse<LoginBean>>> wx_login(@Field("verName") String verName, @Field("verCode") int verCode, @Field("b") String b, @Field("m") String m, @Field("sv") String sv, @Field("imei") String imei, @Field("code") String code);

    @POST("/videoconversion/qq_login")
    LiveData<Resource<ApiResponse<LoginBean>>> qq_login(@Body RequestBody requestParams);

    @POST("/videoconversion/ali_pay")
    LiveData<Resource<ApiResponse<OrderAliBean>>> Ali_Pay(@Body RequestBody requestParams);

    @POST("/videoconversion/wechat_pay")
    LiveData<Resource<ApiResponse<OrderInfoBean>>> Wechat_pay(@Body RequestBody requestParams);

    @POST("/videoconversion/queryOrder")
    LiveData<Resource<ApiResponse<PayRulsetBean>>> QueryOrder(@Body RequestBody requestParams);

    @POST("/video-crack/v2/parse")
    LiveData<Resource<ApiResponse<All_Bean>>> QueryOrderbyBackground(@Body RequestBody requestParams);

    @GET
    LiveData<Resource<ApiResponse<List<Price>>>> getPrice2(@Url String url);

    @POST("/videoconversion/getAuthorization")
    LiveData<Resource<ApiResponse<Authorization>>> getAuthorization(@Body RequestBody requestParams);

    /**
     * Each Query value is URL-encoded and appended to the path; Retrofit omits a parameter whose
     * value is null.
     */
    @GET("/service/api/functionSwitch")
    LiveData<Resource<ApiResponse<AppInfo>>> getAppInfo(@Query("packageName") String packageName, @Query("functionName") String functionName, @Query("versionNumber") String versionNumber);

    @GET("/service/api/iosFunctionSwitch")
    LiveData<Resource<ApiResponse<FunctionSwitch>>> getFunctionSwitch(@Query("packageName") String packageName);

    @FormUrlEncoded
    @POST("/videoconversion/initV2")
    LiveData<Resource<ApiResponse<PackageBean>>> getPackage(@Field("verName") String verName, @Field("verCode") int verCode, @Field("b") String b, @Field("m") String m, @Field("sv") String sv, @Field("imei") String imei, @Field("memberId") String memberId, @Field("od") String od);
}
