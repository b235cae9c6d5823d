package jr.yaodian.repository

import app.di.DonateListRepository

internal suspend fun DonateListRepository.myCollectSimpleList(
    fid: String?,
    offset: String?,
    size: Int,
) = api.listCollectedProjects(fid, offset, size)
