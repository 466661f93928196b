/*
 * Reacts to the end of a marker drag on the destination map. The activity's mOriginSelect flag
 * decides the target: the dropped position becomes the shared originLatLng or destinationLatLng.
 * It is then reverse-geocoded into the matching top-level name and autocomplete field, and the
 * user is asked to confirm. Only the destination confirmation goes further, redrawing the route
 * through the activity's drawRoute.
 */
package com.velviza.apptaxi.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.location.Geocoder
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import java.io.IOException

/**
 * Keeps the activity to read mOriginSelect and reach its autocomplete fragments, and reuses the
 * Geocoder of the camera-idle listener that registers it.
 */
class CameraMoveMarkerDragListener(
    private val activity: MapaDestinoActivity, private val geocoder: Geocoder
): GoogleMap.OnMarkerDragListener {
    override fun onMarkerDragStart(marker: Marker) {

    }

    override fun onMarkerDrag(marker: Marker) {

    }

    @SuppressLint("SetTextI18n")
    override fun onMarkerDragEnd(marker: Marker) {
        // Origin mode lasts until a route drawer sets mOriginSelect to false. Neither branch
        // changes the flag, so exactly one of the two blocks runs per drag.
        if (activity.mOriginSelect){
            originLatLng = marker.position
            // This Geocoder overload is synchronous, so the drag-end callback waits for the
            // lookup; maxResults 1 means only the first match is used. A failed lookup (no
            // network, no geocoding service) counts as no result.
            val addresses = try { geocoder.getFromLocation(originLatLng!!.latitude, originLatLng!!.longitude, 1) } catch (e: IOException) { null }
            // With no result, the name and the field are left empty.
            originName = addresses?.getOrNull(0)?.getAddressLine(0).orEmpty()
            activity.autocompleteOrigin.setText(originName)
            val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            sweetAlertDialog.progressHelper.barColor = Color.parseColor("#5B2034")
            sweetAlertDialog.titleText = "¿Es el origen correcto?"
            sweetAlertDialog.setCancelable(false)
            // Setting a confirm listener replaces the dialog's own close on confirm, so it
            // dismisses itself; the dragged origin is already stored by then.
            sweetAlertDialog.setConfirmClickListener {
                sweetAlertDialog.dismiss()
            }
            sweetAlertDialog.show()
        }
        if (!activity.mOriginSelect){
            destinationLatLng = marker.position
            val addresses = try { geocoder.getFromLocation(destinationLatLng!!.latitude, destinationLatLng!!.longitude, 1) } catch (e: IOException) { null }
            destinationName = addresses?.getOrNull(0)?.getAddressLine(0).orEmpty()
            activity.autocompleteDestination.setText(destinationName)
            val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            sweetAlertDialog.progressHelper.barColor = Color.parseColor("#5B2034")
            sweetAlertDialog.titleText = "¿Es el destino correcto?"
            sweetAlertDialog.setCancelable(false)
            sweetAlertDialog.setConfirmText("Sí")
            // drawRoute clears the map and prefers a non-empty stored calculated destination from
            // preferences, so the dragged point is drawn only while that stored value is empty.
            sweetAlertDialog.setConfirmClickListener {
                activity.drawRoute()
                sweetAlertDialog.dismiss()
            }
            sweetAlertDialog.setCancelText("Cancelar")
            sweetAlertDialog.setCancelClickListener {
                sweetAlertDialog.dismiss()
            }
            sweetAlertDialog.show()
        }
    }
}
