/*
 * Shared scope, created by CommonLiveScopeInitializer on first access and reused afterwards.
 */
package com.sybelio.library.liveroom.coroutine

import kotlinx.coroutines.CoroutineScope

val commonLiveScope: CoroutineScope by lazy(CommonLiveScopeInitializer)
