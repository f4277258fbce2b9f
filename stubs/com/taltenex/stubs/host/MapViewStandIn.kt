// Stand-in for the Google Maps SDK's MapView (its renderer lives in Google Play services, which
// can't run here). A Robolectric shadow, registered in src/test/resources/robolectric.properties:
// the view stays an empty FrameLayout, its lifecycle calls do nothing and no map is ever handed
// out, so screens that hold a map (maps-compose's GoogleMap) show and work around it.
// CameraUpdateFactoryStandIn stands for the factory the SDK fills once its renderer is loaded: an
// update only carries its target, which no map here ever applies.
package com.taltenex.stubs.host

import android.os.Bundle
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MapView::class)
class MapViewStandIn : ShadowViewGroup() {
    @Implementation fun onCreate(savedInstanceState: Bundle?) {}
    @Implementation fun onStart() {}
    @Implementation fun onResume() {}
    @Implementation fun onPause() {}
    @Implementation fun onStop() {}
    @Implementation fun onDestroy() {}
    @Implementation fun onLowMemory() {}
    @Implementation fun onSaveInstanceState(outState: Bundle) {}
    @Implementation fun getMapAsync(callback: OnMapReadyCallback) {}
}

@Implements(CameraUpdateFactory::class)
class CameraUpdateFactoryStandIn {
    companion object {
        @JvmStatic
        @Implementation
        fun newLatLng(latLng: LatLng): CameraUpdate = ReflectionHelpers.callConstructor(
            CameraUpdate::class.java, ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(latLng))
        )
    }
}
