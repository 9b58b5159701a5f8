/*
 * Declares suspend Retrofit endpoints for user accounts, SMS codes, box cloud sync and app
 * configuration. Every call except the two WeChat ones returns the server's ResultBean wrapper
 * around its payload. The sync reads take a userId and an optional lastSyncTime. Retrofit leaves a
 * null @Query value out of the query string, so the default null sends no lastSyncTime at all.
 * Bodies for login, edit and the save calls are serialized as the request body by whatever
 * converter the Retrofit instance is built with.
 */
package com.dravozo.plusone.network

import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    //用户信息
    @GET("/user/userInfo")
    suspend fun getUserInfo(
        @Query("userId") userId: String
    ): ResultBean<UserDataBean>

    @GET
    suspend fun getWechatAppId(@Url url: String): WechatLoginBean

    /**
     * Works the same way as getWechatAppId: the caller supplies the full WeChat address, and the
     * reply maps directly onto WechatUserInfoBean.
     */
    @GET
    suspend fun getWechatUserInfo(@Url url: String): WechatUserInfoBean

    //发送短信验证码
    @GET("/user/getSmsCode")
    suspend fun getSmsCode(
        @Query("phone") phone: String
    ): ResultBean<SmsCodeBean>

    //校验短信验证码
    @GET("/user/verifySmsCode")
    suspend fun verifySmsCode(
        @Query("phone") phone: String,
        @Query("code") code: String
    ): ResultBean<SmsCodeBean>

    //用户登录
    @POST("/user/login")
    suspend fun login(
        @Body userLoginReq: LoginReq
    ): ResultBean<UserDataBean>

    //编辑用户信息
    @POST("/user/edit")
    suspend fun edit(
        @Body userLoginReq: LoginReq
    ): ResultBean<UserDataBean>

    //删除账户
    @POST("/user/deleteAccount")
    suspend fun deleteAccount(
        @Query("userId") userId: String
    ): ResultBean<Boolean>

    //保存云同步盒子数据
    @POST("/box/saveBoxData")
    suspend fun saveBoxData(
        @Body boxDataBean: BoxDataBean
    ): ResultBean<Boolean>

    //保存条目数据
    @POST("/box/saveItemData")
    suspend fun saveItemData(
        @Body itemDataBean: ItemAndTypesRelation
    ): ResultBean<Boolean>

    //获取云同步盒子数据
    @GET("/box/getBoxData")
    suspend fun getBoxData(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null
    ): ResultBean<BoxDataBean>

    //获取云同步盒子条目数据
    @GET("/box/getItemData")
    suspend fun getItemData(
        @Query("userId") userId: String,
        @Query("lastSyncTime") lastSyncTime: Long? = null
    ): ResultBean<ItemAndTypesRelation>

    //获取配置信息
    @GET("/config/info")
    suspend fun getConfigInfo(
    ): ResultBean<ConfigInfoBean>

    //获取七牛云配置
    @GET("/config/qiniu")
    suspend fun getQiNiuConfig(
    ): ResultBean<String>

    //获取更新信息
    @GET("/config/appUpdateInfo")
    suspend fun getAppUpdateInfo(
    ): ResultBean<AppUpdateInfoBean>
}
