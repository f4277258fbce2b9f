package com.taltenex.datasource.remote.point.mapper

import com.taltenex.data.entity.PointEntity
import com.taltenex.datasource.remote.point.request_body.AddPointBody
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

internal class AddPointBodyMapper @Inject constructor() {
     operator fun invoke(
        point : PointEntity) : AddPointBody{



        // Kept local to the call because SimpleDateFormat is not thread-safe; output uses a fixed
        // locale and the device's default time zone, and the pattern carries no zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",  Locale.US)
         val stringTime = try {
             sdf.format(point.time)
         } catch (e : Exception){
             Timber.e("Exception: $e")
             // fixed fallback timestamp when the point time can't be formatted
             "2000-01-01 00:00:00"
         }

         return AddPointBody(
             beacon = point.deviceID,
             latitude = point.latitude,
             longitude = point.longitude,
             collectionType = point.type.name,
             pointUuid = point.uid,
             time =  stringTime
         )
    }



}
