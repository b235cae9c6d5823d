package jr.yaodian.repository

import app.di.DonateListRepository

internal suspend fun DonateListRepository.myDonateSimpleList(
    fid: String?,
    offset: String?,
    size: Int,
) = api.listDonatedProjects(fid, offset, size)
