// Stand-in for the R8 name of a request whose title may come from a pending source; only the field the title coroutine reads.
package unnamed

class TitleRequest(@JvmField val titleSource: TitleSource?)
