package jr.yaodian.repository.network

suspend fun CommonRepository.fetchSocialMyList(fid: String, offset: String, size: Int) =
        clientApi.listMyDynamics(fid, offset, size)
