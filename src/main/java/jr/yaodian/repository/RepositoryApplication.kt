package jr.yaodian.repository

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class RepositoryApplication : Application()
