package di

import com.prilazo.alto.iptv.di.modules
import com.prilazo.alto.iptv.di.mvvm
import com.prilazo.alto.iptv.di.remote
import com.prilazo.alto.iptv.di.repositories
import com.prilazo.alto.iptv.di.sourceModules
import com.prilazo.alto.iptv.di.storage
import com.prilazo.alto.iptv.di.useCaseModule

/**
 * Every module of the app's di package, started together by KoinStartBlock.
 */
val appModule = modules + sourceModules + listOf(mvvm, remote, repositories, storage, useCaseModule)
