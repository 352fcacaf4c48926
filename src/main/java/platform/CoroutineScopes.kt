package platform

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of a lifecycle owner, cancelled when it is destroyed.
 */
fun coroutineScopeOf(owner: LifecycleOwner) = owner.lifecycleScope
