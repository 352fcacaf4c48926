package com.prilazo.alto.iptv.data.local.source.source

import com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData
import core.Either
import core.Failure
import dao.IPTVDao
import localsource.IPTVLocalSource

class ImplIPTVLocalSource(
    private val dao: IPTVDao
) : IPTVLocalSource {

    override suspend fun fetchIptvData(): Either<Failure, ProfileIptvData> {
        val data = dao.getIptvData()
        // A missing row is returned as a LocalFailure rather than null, so callers always get an
        // Either.
        return data?.let { Either.Right(it) } ?: Either.Left(Failure.LocalFailure(Throwable("Empty data")))
    }

    override suspend fun saveIptvData(data: ProfileIptvData) {
        dao.insertIptvData(data)
    }

}
