package jr.yaodian.repository

import app.di.DonateListRepository

internal suspend fun DonateListRepository.myLikeSimpleList(
    fid: String?,
    offset: String?,
    size: Int,
) = api.listLikedProjects(fid, offset, size)
