/*
 * Declares a Retrofit endpoint that posts one multipart file to uploadNewImageFile, with imgType
 * sent as a query parameter; the reply is a BaseResp holding a String.
 */
package me.jessyan.armscomponent.commonsdk.api

import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.entity.BaseResp
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ImageUploadService {
    @Multipart
    @POST("uploadNewImageFile")
    fun uploadImage(@Query("imgType") imgType: Int,@Part file: MultipartBody.Part
    ): Observable<BaseResp<String>>

}
