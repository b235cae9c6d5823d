/*
 * Routes navigation by posting a route URI to EventPoster under a fixed event code.
 */
package app.image.matrix

import android.app.Activity
import event.EventPoster

fun openOtherSpace(activity: Activity, id: String) {
    val url = "app://app.example?route=otherspace&id=$id"
    openRoute(url)
}



fun openRoute(uri: String){
    EventPoster.post(90001, uri)
}
