// Stand-in for DataStore's pending updateData message under its R8 name; only the acknowledgement its cancel handler completes.
package unnamed

class UpdateRequest(@JvmField val ack: UpdateAck)
