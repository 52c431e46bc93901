// Stand-in for the coroutine scope of CameraX's compose viewfinder session under the name ConnectionSupervisor uses (a type alias of kotlinx.coroutines.CoroutineScope, so real scopes pass).
package unnamed

typealias SessionScope = kotlinx.coroutines.CoroutineScope
