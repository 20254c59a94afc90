/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions. They cover account, login and
 * registration, headache diary records, option lists, dashboard statistics, doctor binding,
 * weather, research projects, version check, assistant and agreement text. Paths have no leading
 * slash, so they resolve relative to the base URL of the Retrofit instance that builds this
 * interface. Most calls wrap their payload in BaseResponse; the version check and the agreement
 * lookup use their own wrappers. Most request bodies are untyped maps, so each caller chooses the
 * field names and value types and only the server checks them.
 */
package com.solrorel.headache.api

import com.solrorel.headache.base.BaseProResponse
import com.solrorel.headache.base.BaseResponse
import com.solrorel.headache.base.BaseVersionResponse
import com.solrorel.headache.bean.HeadacheRecord
import com.solrorel.headache.data.AddInGroupResponse
import com.solrorel.headache.data.AfterData
import com.solrorel.headache.data.DoctorListResponse
import com.solrorel.headache.data.HeadacheCalendar
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.data.IsAddOtherGroup
import com.solrorel.headache.data.LogInEntity
import com.solrorel.headache.data.Medication
import com.solrorel.headache.data.MyDoctorResponse
import com.solrorel.headache.data.PatientDetailResponse
import com.solrorel.headache.data.ProjectRequest
import com.solrorel.headache.data.ProjectResponse
import com.solrorel.headache.data.Protocol
import com.solrorel.headache.data.StatisticsDto
import com.solrorel.headache.data.Symptoms
import com.solrorel.headache.data.User
import com.solrorel.headache.data.VersionUpdate
import com.solrorel.headache.data.WeatherData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Without this, Kotlin would emit wildcard types such as Map<String, ? extends Object> in the Java
 * signatures of the map parameters, and Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface ApiData {


    /**
     * Because the return type is the body itself, a non-2xx reply makes the suspend call throw
     * instead of returning a wrapper.
     */
    @GET("User")
    suspend fun getUserinfo(): BaseResponse<User>

    @PUT("User")
    suspend fun updateUser(@Body param: Map<String, Any?>): BaseResponse<Any>

    @PUT("User/Phone")
    suspend fun replacePhone(@Body param: Map<String, Any?>): BaseResponse<Any>

    @PUT("User/Password")
    suspend fun resetPassword(@Body param: Map<String, Any?>): BaseResponse<Any>

    @POST("Option")
    suspend fun addData(@Body addParam: Map<String, Any?>): BaseResponse<Int>

    //上传偏头痛头痛日记
    @POST("Headache")
    suspend fun createHeadache(@Body param: Map<String, Any?>): BaseResponse<Int>

    //查询偏头痛头痛日记
    @GET("Headache")
    suspend fun getData(@Query("id") id: Int): BaseResponse<AfterData>

    /**
     * Sends the same GET Headache request as getData but parses the reply into HeadacheRecord
     * instead of AfterData.
     */
    @GET("Headache")
    suspend fun getHeadacheRecord(@Query("id") id: Int): BaseResponse<HeadacheRecord>

    //删除、清空偏头痛头痛日记
    @DELETE("Headache")
    suspend fun clearCache(@Query("id") id: Int): BaseResponse<Any>

    /**
     * The type query selects which option list the server returns.
     */
    @GET("Option")
    suspend fun getOption(@Query("type") type: Int): BaseResponse<List<HeadacheItem>>


    /**
     * The phone number travels as a URL query parameter here, while the login calls below send
     * their data in a body.
     */
    @GET("Login/SendCode")
    suspend fun loadMobileCode(@Query("phone") phone: String): BaseResponse<Any>


    @POST("Login/Code")
    suspend fun loginByCode(@Body param: Map<String, Any?>): BaseResponse<LogInEntity>

    @POST("Login/Password")
    suspend fun login(@Body param: Map<String, Any?>): BaseResponse<LogInEntity>

    @GET("User/Any")
    suspend fun checkPhoneIsRegistered(@Query("phone") phone: String): BaseResponse<Boolean>

    @GET("login/logout")
    suspend fun logout(): BaseResponse<Boolean>

    @HTTP(method = "DELETE", path = "User/Delete", hasBody = true)
    suspend fun deleteUser(@Body param: Map<String, Any?>): BaseResponse<Boolean>

    /**
     * Shares the User path with getUserinfo and updateUser, and only the HTTP method tells them
     * apart: POST creates, GET reads, PUT updates.
     */
    @POST("User")
    suspend fun register(@Body createParam: Map<String, Any?>): BaseResponse<LogInEntity>


    @POST("User/Check/Phone")
    suspend fun registerVerification(@Body createParam: Map<String, Any?>): BaseResponse<Any>

    //查询偏头痛日记是否存在
    @GET("Headache/DayCount")
    suspend fun getHeadacheCalendar(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): BaseResponse<List<HeadacheCalendar>>


    //查询偏头痛日记是否存在
    @GET("Headache/Day")
    suspend fun getHeadacheByDay(@Query("date") date: String): BaseResponse<List<HeadacheRecord>>

    //查询偏头痛日记统计页面
    @GET("Dashboard/Overview")
    suspend fun getOverview(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<StatisticsDto>

    //查询偏头痛日记统计页面 药物tab页

    @GET("Dashboard/DashboardMedication")
    suspend fun getMedication(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<Medication>

    //查询当前头痛
    @GET("Headache/Current")
    suspend fun getCurrent(): BaseResponse<AfterData>

    //更新头痛
    @PUT("Headache")
    suspend fun getHAuraUpData(@Body param: Map<String, Any?>): BaseResponse<Any>

    //更新用药
    @PUT("Medication")
    suspend fun getMedicationUpData(@Body param: Map<String, Any?>): BaseResponse<Any>

    //查询绑定的医生
    @GET("User/MyDoctor")
    suspend fun myDoctor(): BaseResponse<MyDoctorResponse>

    // 绑定医生
    @POST("User/BindDoctor")
    suspend fun bindDoctor(@Body param: Map<String, Any?>): BaseResponse<MyDoctorResponse>

    //解绑医生
    @PUT("User/UnbindDoctor")
    suspend fun unbindDoctor(): BaseResponse<Any>


    //绑定过的医生列表
    @GET("User/BindDoctorHistory")
    suspend fun bindDoctorHistory(): BaseResponse<List<DoctorListResponse>>

    //查询天气
    @GET("Weather")
    suspend fun getWeather(@Query("lat") lat: Double, @Query("lng") lng: Double)
            : BaseResponse<WeatherData>

    /**
     * Takes the same startDate and endDate query pair as the overview and medication dashboard
     * calls.
     */
    @GET("Dashboard/DashboardSymptom")
    suspend fun getSymptom(@Query("startDate") startDate: String, @Query("endDate") endDate: String)
            : BaseResponse<Symptoms>


    //项目列表
    @POST("Patient/GetProjectList")
    suspend fun getProjectList(@Body vo: ProjectRequest): BaseResponse<ProjectResponse>

    //查询我自己加入的项目列表
    @POST("Patient/GetInGroupProject")
    suspend fun getInGroupProject(): BaseResponse<ProjectResponse>

    /**
     * 判断是否显示添加项目箭头
     */
    @POST("Patient/IsAddOtherGroup")
    suspend fun isAddOtherGroup(): BaseResponse<IsAddOtherGroup>

    /**
     * Sent as a POST with no body, like the two group queries above it.
     */
    @POST("Patient/IsShow")
    suspend fun isShow(): BaseResponse<Boolean>


    /**
     * Unlike the other map bodies, this one is typed Map<String, Any>, so null values are refused
     * at compile time.
     */
    @POST("Patient/GetPatientDetail")
    suspend fun getPatientDetail(@Body map: Map<String, Any>): BaseResponse<PatientDetailResponse>


    //项目 加入项目
    @POST("Patient/AddInGroup")
    suspend fun addInGroup(@Body map: Map<String, Any?>): BaseResponse<AddInGroupResponse>

    /**
     * Adds a header_name request header; the assistant check and the agreement lookup also carry
     * this header, each with a different value. This call alone returns BaseVersionResponse, and
     * all three query values are sent as strings.
     */
    @GET("DemandProcess/api/Project/GetProjectVersion")
    @Headers("header_name: update_version")
    suspend fun checkUpdateVersion(
        @Query("projectId") projectId: String,
        @Query("type") type: String,
        @Query("versionNumber") versionNumber: String
    ): BaseVersionResponse<VersionUpdate>


    /**
     * Also tagged through header_name, with its own value; the Int result comes back inside the
     * usual BaseResponse.
     */
    @GET("api/v1/chat2/checkChat")
    @Headers("header_name: ai_assistant")
    suspend fun checkAiAssistantDialog(@Query("userId") userId: String): BaseResponse<Int>

    //查看用户协议
    @GET("Article/GetArticleDetail")
    @Headers("header_name:user")
    suspend fun getProtocol(@Query("articleId") articleId: String = "42853970-d7ed-4170-bf62-12edf45c93a0")
            : BaseProResponse<Protocol>

}
