package app.factory

import eq.a_2
import socketstate.ServiceState
import socketstate.ServiceStateContext

class StateFactory {

    /**
     * The map is passed as is; which state types are supported depends wholly on its keys.
     */
    fun createStateProvider(statesMap: Map<Class<out ServiceState>, a_2<ServiceState>>): ServiceStateContext {
        return ServiceStateContext(statesMap)
    }
}
