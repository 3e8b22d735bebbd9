// Stand-in for the frozen flag of DataStore's MutablePreferences that R8 merged into ViewHolderDelegate's kind-7 role; read only by MutablePreferences.
package unnamed

// Kind 7 (the Boolean constructor) keeps its AtomicBoolean flag in target.
val ViewHolderDelegate.state: Any?
    get() = target
