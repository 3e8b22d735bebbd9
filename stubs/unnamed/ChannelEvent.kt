// Stand-in for WorkManager's StartStopToken under its R8 name: the token a started work generation is tracked by.
package unnamed

class ChannelEvent(@JvmField val id: WorkGenerationalId)
