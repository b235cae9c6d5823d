package jr.yaodian.repository

import app.di.DonateListRepository

internal suspend fun DonateListRepository.userRecentMedal(
    uid: String?,
) = api.listRecentMedals(uid)
