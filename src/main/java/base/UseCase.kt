/*
 * Subclasses implement one suspending execute that accepts null parameters and returns a failure
 * as the Left of an Either.
 */
package base

import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.failure.Failure

/**
 * One operation of the domain: takes its parameters, gives a failure or a result.
 */
abstract class UseCase<in P, out R> {
    abstract suspend fun execute(params: P?): Either<Failure, R>
}
