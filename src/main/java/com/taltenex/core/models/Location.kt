/*
 * Holds a point in degrees with its provider name and gives the great-circle distance in meters to
 * another point, using the spherical law of cosines on a sphere of radius 6366000 m.
 */
package com.taltenex.core.models

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

data class Location(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val provider: String = ""
) {

    fun distanceTo(dest: Location): Double {
        return calculateDistance(
            sourceLatitude = latitude,
            sourceLongitude = longitude,
            destinationLatitude = dest.latitude,
            destinationLongitude = dest.longitude
        )
    }

    // Returns value in meters
    private fun calculateDistance(
        sourceLatitude: Double,
        sourceLongitude: Double,
        destinationLatitude: Double,
        destinationLongitude: Double
    ): Double {
        // Degrees per radian, kept at float precision
        val degreesPerRadian = 57.29578f
        // Dividing by the float constant, widened to Double, turns degrees into radians, so 1
        // degree gives about 0.017453.
        val sourceAng1 = sourceLatitude / degreesPerRadian
        val sourceAng2 = sourceLongitude / degreesPerRadian
        val destAng1 = destinationLatitude / degreesPerRadian
        val destAng2 = destinationLongitude / degreesPerRadian

        // For (0,0) to (0,1) the sum is cos(0.017453), so the result is 6366000 × 0.017453 ≈
        // 111107 m.
        return 6366000 * acos(
            (cos(sourceAng1) * cos(sourceAng2) * cos(destAng1) * cos(destAng2)
                    + cos(sourceAng1) * sin(sourceAng2) * cos(destAng1) * sin(destAng2)
                    + sin(sourceAng1) * sin(destAng1))
        )
    }
}
