/*
 * Bundles the injected ApplicationApi and Android Context into one injectable holder.
 */
package app.di

import android.content.Context
import api.ApplicationApi
import javax.inject.Inject

class ApiContext @Inject constructor(val api: ApplicationApi, val context: Context)
