// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.impl.communicator

class CommunicatorMessageImpl

object MessagingServiceImpl {
    @JvmStatic
    fun d(message: CommunicatorMessageImpl?) {}
}
