/*
 * Declares the backend calls as Retrofit suspend functions; RetrofitRequest turns them into an
 * implementation whose bodies Gson parses. Fixed paths start with "/", which Retrofit resolves
 * against the host of the base URL, dropping any path the base URL has. The sync reads take userId
 * and an optional lastSyncTime; Retrofit leaves a null query parameter out of the URL. The two
 * @Url calls take a full URL instead of the base URL and return nullable beans. deleteAccount is a
 * POST that sends userId in the query string, not in a body.
 */
package com.pridevex.boxapp.network

import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these annotations alone, and every function is suspend,
 * so callers must invoke them from a coroutine.
 */
interface ApiService {

    /**
     * The response JSON is mapped into ResultBean<ConfigInfoBean> by the Gson converter registered
     * in RetrofitRequest.
     */
    @GET("/config/info")
    suspend fun getConfigInfo(): ResultBean<ConfigInfoBean>

    @GET("/config/appUpdateInfo")
    suspend fun getAppUpdateInfo(): ResultBean<AppUpdateInfoBean>

    /**
     * Its data part is a list, so one call yields every message the server returns.
     */
    @GET("/config/appMessage")
    suspend fun getAppMessage(): ResultBean<List<AppMessageBean>>

    /**
     * Its data part is a plain String, not a nested bean.
     */
    @GET("/config/qiniu")
    suspend fun getQiNiuConfig(): ResultBean<String>

    // pro版本价格
    @GET("/pay/prices")
    suspend fun getProPrices(): ResultBean<List<ProPriceBean>>

    /**
     * The request bean is serialized to JSON as the POST body.
     */
    @POST("/pay/requestOrder")
    suspend fun requestOrder(@Body bean: RequestOrderReq): ResultBean<ProOrderResultBean>

    /**
     * The result is a Boolean inside ResultBean rather than a bean.
     */
    @POST("/pay/activationCode")
    suspend fun proActivate(@Body bean: ProActivationCodeBean): ResultBean<Boolean>

    /**
     * tradeNo travels in the query string, as in /pay/queryOrder?tradeNo=value.
     */
    @GET("/pay/queryOrder")
    suspend fun queryOrder(@Query("tradeNo") tradeNo: String): ResultBean<Boolean>

    // 发送验证码
    @GET("/user/getSmsCode")
    suspend fun getSmsCode(@Query("phone") phone: String): ResultBean<SmsCodeBean>

    // 校验验证码
    @GET("/user/verifySmsCode")
    suspend fun verifySmsCode(
        @Query("phone") phone: String,
        @Query("code") code: String
    ): ResultBean<SmsCodeBean>

    // 登录
    @POST("/user/login")
    suspend fun login(@Body userLoginReq: LoginReq): ResultBean<UserDataBean>

    // 获取用户信息
    @GET("/user/userInfo")
    suspend fun getUserInfo(@Query("userId") userId: String): ResultBean<UserDataBean>

    // 编辑用户信息
    @POST("/user/edit")
    suspend fun edit(@Body userLoginReq: LoginReq): ResultBean<UserDataBean>

    // 删除账户
    @POST("/user/deleteAccount")
    suspend fun deleteAccount(@Query("userId") userId: String): ResultBean<Boolean>

    // 获取所有盒子信息，按上次同步时间更新
    @GET("/box/getBoxDataV3")
    suspend fun getBoxData(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null
    ): ResultBean<BoxDataBean>

    // 保存盒子信息
    @POST("/box/saveBoxDataV2")
    suspend fun saveBoxData(@Body boxDataBean: BoxDataBean): ResultBean<Boolean>

    // 获取所有标签信息，按上次同步时间更新
    @GET("/box/getLabelDataV2")
    suspend fun getLabelData(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null
    ): ResultBean<LabelDataBean>

    // 保存标签信息
    @POST("/box/saveLabelData")
    suspend fun saveLabelData(@Body labelDataBean: LabelDataBean): ResultBean<Boolean>

    //获取盒子与标签的关联数据
    @GET("/box/getLabelConnectionData")
    suspend fun getLabelConnectionData(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null
    ): ResultBean<LabelDataBean>

    // 按分类获取盒内的内容信息
    @GET("/box/getItemDataByType")
    suspend fun getItemDataByType(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null,
        @Query("type") type: String
    ): ResultBean<ItemAndTypesRelation>

    // 获取全部内容信息
    @GET("/box/getItemDataV2")
    suspend fun getItemData(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null
    ): ResultBean<ItemAndTypesRelation>

    // 仅获取内容信息
    @GET("/box/getItemOnly")
    suspend fun getItemOnly(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null
    ): ResultBean<ItemAndTypesRelation>

    // 保存盒内内容信息
    @POST("/box/saveItemDataV2")
    suspend fun saveItemData(@Body itemDataBean: ItemAndTypesRelation): ResultBean<Boolean>

    // 获取空间信息
    @GET("/box/getSpaceData")
    suspend fun getSpaceData(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null
    ): ResultBean<SpaceDataBean>

    // 微信登录，获取APPID
    @GET
    suspend fun getWechatAppId(@Url url: String): WechatLoginBean?

    // 微信登录，获取用户信息
    @GET
    suspend fun getWechatUserInfo(@Url url: String): WechatUserInfoBean?

}
