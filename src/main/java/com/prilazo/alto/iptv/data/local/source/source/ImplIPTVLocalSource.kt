package com.prilazo.alto.iptv.data.local.source.source

import com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import iptv.dao.ProfileIptvDao
import localsource.IPTVLocalSource

class ImplIPTVLocalSource(
    private val dao: ProfileIptvDao
) : IPTVLocalSource {

    override suspend fun fetchIptvData(): Either<Failure, ProfileIptvData> {
        val data = dao.getProfile()
        // A missing row is returned as a failure rather than null, so callers always get an
        // Either.
        return data?.let { Either.Right(it) } ?: Either.Left(Failure.Error(Throwable("Empty data")))
    }

    override suspend fun saveIptvData(data: ProfileIptvData) {
        dao.upsertProfile(data)
    }

}
