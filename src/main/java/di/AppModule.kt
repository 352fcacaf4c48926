package di

import com.prilazo.alto.iptv.di.modules
import com.prilazo.alto.iptv.di.mvvm
import com.prilazo.alto.iptv.di.remote
import com.prilazo.alto.iptv.di.useCaseModule

/**
 * Every module of the app's di package, started together by KoinStartBlock.
 */
val appModule = modules + listOf(mvvm, remote, useCaseModule)
