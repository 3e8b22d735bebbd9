/*
 * Casts its target to FlagSetter and applies the stored enabled flag.
 */
package unnamed

class SetFlagAction(private val enabled: Boolean) : (FlagTarget) -> Unit {

    override fun invoke(view: FlagTarget) {
        ( view as FlagSetter ).setEnabled( enabled )
    }
}
