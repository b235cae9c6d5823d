package jr.yaodian.repository

import app.di.DonateListRepository

internal suspend fun DonateListRepository.donationRecords(
    type: Int,
    fid: String?,
) = api.listDonationRecords(type, fid)
